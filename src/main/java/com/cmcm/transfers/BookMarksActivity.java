/*
 * Shows the bookmarks table as a vertical list: onCreate copies every row returned by
 * DatabaseHelper.getAllData into BookmarkInfo objects, closes the cursor, and hands the finished
 * list to BookMarksAdapter on rv_bookmark, while the backbotton view leaves the screen.
 */
package com.cmcm.transfers;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.transfers.adapter.BookMarksAdapter;
import com.cmcm.transfers.db.DatabaseHelper;
import com.cmcm.transfers.model.BookmarkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists all saved bookmarks from DatabaseHelper, as NotesActivity lists the notes.
 */
public class BookMarksActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        List<BookmarkInfo> bookmarks = new ArrayList<>();
        // Columns: 0 id, 1 book, 2 chapter, 3 verse, 4 verse text.
        Cursor res = new DatabaseHelper(this).getAllData();
        // Each row becomes one BookmarkInfo, in the order the cursor returns them, with the verse
        // text of column 4 stored as its data; an empty table leaves the list empty, and the
        // adapter then has no rows.
        while (res.moveToNext()) {
            BookmarkInfo obj = new BookmarkInfo();
            obj.setId(res.getString(0));
            obj.setBook(res.getString(1));
            obj.setChapter(res.getString(2));
            obj.setVerse(res.getString(3));
            obj.setData(res.getString(4));
            bookmarks.add(obj);
        }
        // The cursor is closed once every value has been copied out as a string, so the adapter
        // reads only the list and never the cursor.
        res.close();
        RecyclerView recyclerView = findViewById(R.id.rv_bookmark);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BookMarksAdapter(this, bookmarks));
        findViewById(R.id.backbotton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
