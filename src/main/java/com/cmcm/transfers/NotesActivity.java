/*
 * Shows every stored note in a vertical scrolling list. onCreate builds the RecyclerView, opens
 * the database helper, fills notesList from the notes cursor through data(), then passes that list
 * to the adapter in setProductList(). The back button and the system back key both take the
 * default back action.
 */
package com.cmcm.transfers;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.transfers.adapter.NotesAdapter;
import com.cmcm.transfers.model.NotesInfo;
import com.cmcm.transfers.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class NotesActivity extends AppCompatActivity {

    DatabaseHelper mydb;
    List<NotesInfo> notesList;
    ImageView deletebttn, backButton;
    RecyclerView recyclerView;
    NotesAdapter mAdapter;
    public static int selectedNoteId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        recyclerView = findViewById(R.id.rv_notes);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // This first layout manager is replaced below by mLayoutManager, so only the vertical one
        // stays in effect.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mydb = new DatabaseHelper(this);
        notesList = new ArrayList<>();
        // data() must run before setProductList() so the adapter is built over the already filled
        // list; reversing them would show an empty list until the adapter is told of changes.
        data();
        setProductList();
        backButton = findViewById(R.id.backbotton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    /**
     * Columns are read by position as strings: 0 id, 1 book, 2 chapter, 3 verse, 4 note text. Rows
     * are appended without clearing notesList, so a second call would duplicate every note.
     */
    public void data() {
        Cursor res = mydb.getAllNotesData();
        // An empty cursor leaves notesList empty, and the adapter still gets set, showing an empty
        // list.
        if(res.getCount() == 0){
            res.close();
            return;
        }
        // The cursor starts before the first row, so for a three-row result the loop runs three
        // times and adds three NotesInfo objects in cursor order.
        while(res.moveToNext()){
            NotesInfo obj = new NotesInfo();
            String id = res.getString(0);
            String book = res.getString(1);
            String chapter = res.getString(2);
            String verse = res.getString(3);
            String notesData = res.getString(4);
            obj.setId(id);
            obj.setBook(book);
            obj.setChapter(chapter);
            obj.setVerse(verse);
            obj.setData(notesData);
            notesList.add(obj);
        }
        res.close();
    }

    private void setProductList() {
        //  Create an adapter
       mAdapter =  new NotesAdapter(this, notesList);
        //  Set the adapter
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default handling, which finishes this screen.
        super.onBackPressed();
    }
}
