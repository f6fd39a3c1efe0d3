/*
 * One activity class serves as the book list, the chapter list and the verse view, chosen by the
 * int extra "move", with 0 or a missing extra meaning the book list. The stages pass the testament
 * and the chosen book through the shared Common instance and the chapter through the static
 * ChapterListAdapter.chap. Each stage reads from DBManager, which every onCreate reinitialises
 * before any query. The options menu opens the notes or bookmarks screen.
 */
package com.cmcm.transfers;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.transfers.adapter.BookListAdapter;
import com.cmcm.transfers.adapter.ChapterListAdapter;
import com.cmcm.transfers.adapter.RecyclerViewAdapter;
import com.cmcm.transfers.adapter.VersesListAdapter;
import com.cmcm.transfers.common.Common;
import com.cmcm.transfers.db.DBManager;

/**
 * The reader. Without "move" it lists the books of the testament in Common.value; the adapters
 * restart it with move 1 to list the chosen book's chapters and move 2 to show a chapter's verses.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // DBManager keeps one static instance that getManager returns, so it must be set before
        // any query below; each onCreate replaces it with a fresh one.
        DBManager.init(this);
        final Common common = Common.getInstance();
        // An "id" extra overwrites the testament kept in Common; without one, the previous choice
        // stays, and it starts as "0".
        if (getIntent().hasExtra("id")) {
            common.value = getIntent().getStringExtra("id");
        }
        // Only "0" maps to NEW; any other value, such as "1", reads the OLD rows.
        String testament = common.value.equals("0") ? "NEW" : "OLD";
        int move = getIntent().getIntExtra("move", 0);
        final RecyclerView listBook = findViewById(R.id.listBook);
        ListView listVerses = findViewById(R.id.listVerses);
        // The tabs appear only on the book list and the chapter bar only on the verse stage. The
        // book list uses the RecyclerView while chapters and verses share the ListView, so
        // whichever one is unused is hidden.
        findViewById(R.id.lnTabs).setVisibility(move == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.chapterbar).setVisibility(move == 2 ? View.VISIBLE : View.GONE);
        (move == 0 ? listVerses : listBook).setVisibility(View.GONE);

        if (move == 0) {
            common.currentBooks = DBManager.getManager().getCategories(testament);
            listBook.setLayoutManager(new LinearLayoutManager(this));
            listBook.setAdapter(new RecyclerViewAdapter(this, common.currentBooks));
            // Binding a row of BookListAdapter sets btnOldT's handler.
            new BookListAdapter(this, common.currentBooks).getView(0, null, listBook);
            findViewById(R.id.btnNewT).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    common.value = "0";
                    common.currentBooks = DBManager.getManager().getCategories("NEW");
                    listBook.setAdapter(new RecyclerViewAdapter(MainActivity.this, common.currentBooks));
                }
            });
            return;
        }
        // Stages 1 and 2 both load the chapters of Common.selectBook: stage 1 lists them, and
        // stage 2 uses their count in the chapter label.
        common.currentChapters = DBManager.getManager().getChapters(testament, common.selectBook);
        if (move == 1) {
            listVerses.setAdapter(new ChapterListAdapter(this, common.currentChapters));
            return;
        }
        // The chapter comes from a static field rather than an extra, so it keeps its value across
        // instances; for example, chap "1" in a three-chapter book titles the screen "Matthew:1"
        // and labels it "Chapter: 1/3".
        String chap = ChapterListAdapter.chap;
        common.arrVerse = DBManager.getManager().getVerses(testament, common.selectBook, chap);
        listVerses.setAdapter(new VersesListAdapter(this, common.arrVerse));
        ((TextView) findViewById(R.id.txtScreenTitle)).setText(common.selectBook + ":" + chap);
        ((TextView) findViewById(R.id.text_chapter))
                .setText("Chapter: " + chap + "/" + common.currentChapters.size());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.notes_nav) {
            startActivity(new Intent(this, NotesActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.bookmarks_nav) {
            startActivity(new Intent(this, BookMarksActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
