/*
 * Owns the single SQLite file with three tables: verses, which onCreate fills once from a
 * tab-separated asset, and bookmarks and notes, which the app writes. Inserts into both saved
 * tables go through one private helper. Deletes and updates match rows by their text rather than
 * by id, so every row with equal text is affected. DBManager reads the verses through this class,
 * and BookMarksActivity lists the bookmarks through getAllData.
 */
package com.cmcm.transfers.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The app's database: the Bible text with each verse's colour, the bookmarks and the notes.
 * The verses are loaded from assets/bible.tsv when the database is first created.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, "bible.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The color column defaults to 0, so every verse loaded from the asset starts with code 0
        // until colorupdate changes it.
        db.execSQL("CREATE TABLE verses (id INTEGER PRIMARY KEY, testament TEXT, book TEXT,"
                + " chapter INTEGER, verse INTEGER, text TEXT, color INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE bookmarks (id INTEGER PRIMARY KEY, book TEXT, chapter TEXT,"
                + " verse TEXT, text TEXT)");
        db.execSQL("CREATE TABLE notes (id INTEGER PRIMARY KEY, book TEXT, chapter TEXT,"
                + " verse TEXT, note TEXT)");
        // Each line of the data file is: testament, book, chapter, verse and text, tab-separated.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("bible.tsv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Rows are inserted without an id, so ids follow line order, which getCategories
                // relies on for book order. Integer.valueOf throws on a non-numeric chapter or
                // verse field. Since SQLiteOpenHelper runs onCreate inside a transaction, such an
                // exception or the IOException below rolls back the tables, and onCreate runs
                // again at the next open.
                String[] f = line.split("\t");
                db.execSQL("INSERT INTO verses (testament, book, chapter, verse, text) VALUES (?, ?, ?, ?, ?)",
                        new Object[]{f[0], f[1], Integer.valueOf(f[2]), Integer.valueOf(f[3]), f[4]});
            }
        } catch (IOException e) {
            throw new IllegalStateException("bible.tsv can't be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private boolean insert(String table, String textColumn, String book, String chapter, String verse, String text) {
        ContentValues values = new ContentValues();
        values.put("book", book);
        values.put("chapter", chapter);
        values.put("verse", verse);
        values.put(textColumn, text);
        // SQLiteDatabase.insert returns -1 on failure, which turns into false here; chapter and
        // verse are stored as text in these tables.
        return getWritableDatabase().insert(table, null, values) != -1;
    }

    public boolean insertdata(String book, String chapter, String verse, String text) {
        return insert("bookmarks", "text", book, chapter, verse, text);
    }

    public Cursor getAllData() {
        return getReadableDatabase().rawQuery("SELECT id, book, chapter, verse, text FROM bookmarks", null);
    }

    /**
     * Removes every bookmark whose text equals the given string, so two bookmarks with the same
     * verse text are deleted together.
     */
    public void datadelete(String text) {
        getWritableDatabase().delete("bookmarks", "text = ?", new String[]{text});
    }

    public boolean insertdatanotes(String book, String chapter, String verse, String note) {
        return insert("notes", "note", book, chapter, verse, note);
    }

    public Cursor getAllNotesData() {
        return getReadableDatabase().rawQuery("SELECT id, book, chapter, verse, note FROM notes", null);
    }

    public void notesdelete(String text) {
        getWritableDatabase().delete("notes", "note = ?", new String[]{text});
    }

    /**
     * Rewrites every note holding the old text and reports whether at least one row changed; for
     * example, two notes reading "Stay together" both take the new text, and the method returns
     * true.
     */
    public boolean notesupdate(String oldText, String newText) {
        ContentValues values = new ContentValues();
        values.put("note", newText);
        return getWritableDatabase().update("notes", values, "note = ?", new String[]{oldText}) > 0;
    }

    /**
     * Colours every verse whose text matches exactly, in any book or testament, and stores the
     * code as it is given.
     */
    public void colorupdate(String verseText, int code) {
        ContentValues values = new ContentValues();
        values.put("color", code);
        getWritableDatabase().update("verses", values, "text = ?", new String[]{verseText});
    }
}
