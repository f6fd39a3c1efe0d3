/*
 * Answers the reader's three queries over the verses table, each filtered by testament: the books,
 * the chapters of one book, and the verses of one chapter with their saved colour. One static
 * instance wraps a DatabaseHelper, and getManager returns null until init has run. Every query
 * copies its cursor into a new list and closes the cursor before returning, so callers never hold
 * a cursor.
 */
package com.cmcm.transfers.db;

import android.content.Context;
import android.database.Cursor;

import com.cmcm.transfers.model.VersesInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the books, chapters and verses of a testament ("NEW" or "OLD") from DatabaseHelper.
 */
public class DBManager {
    private static DBManager manager;
    private final DatabaseHelper helper;

    private DBManager(Context context) {
        helper = new DatabaseHelper(context);
    }

    public static void init(Context context) {
        // Only the application context is kept, so the helper does not hold on to the activity
        // that called init.
        manager = new DBManager(context.getApplicationContext());
    }

    public static DBManager getManager() {
        return manager;
    }

    /**
     * The book names of a testament, in the data file's order.
     */
    public List<String> getCategories(String testament) {
        List<String> books = new ArrayList<>();
        // Each book's place is set by its smallest id, and ids follow insertion order, so a book
        // whose first row was loaded earlier is listed first, such as Genesis before Ruth.
        Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT book FROM verses WHERE testament = ? GROUP BY book ORDER BY MIN(id)",
                new String[]{testament});
        while (c.moveToNext()) {
            books.add(c.getString(0));
        }
        c.close();
        return books;
    }

    public List<Integer> getChapters(String testament, String book) {
        List<Integer> chapters = new ArrayList<>();
        Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT DISTINCT chapter FROM verses WHERE testament = ? AND book = ? ORDER BY chapter",
                new String[]{testament, book});
        while (c.moveToNext()) {
            chapters.add(c.getInt(0));
        }
        c.close();
        return chapters;
    }

    public List<VersesInfo> getVerses(String testament, String book, String chapter) {
        List<VersesInfo> verses = new ArrayList<>();
        // The chapter is bound as text, and because the column is INTEGER, SQLite compares it as a
        // number, so "1" matches chapter 1. An unknown book, or a book asked for under the wrong
        // testament, gives an empty list.
        Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT verse, text, color FROM verses WHERE testament = ? AND book = ? AND chapter = ?"
                        + " ORDER BY verse", new String[]{testament, book, chapter});
        while (c.moveToNext()) {
            VersesInfo info = new VersesInfo();
            info.no = c.getString(0);
            info.verses = c.getString(1);
            info.colorCode = c.getInt(2);
            verses.add(info);
        }
        c.close();
        return verses;
    }
}
