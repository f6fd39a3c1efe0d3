/*
 * Exercises the notes and bookmarks screens and the DatabaseHelper methods behind them. The screen
 * tests add five rows of one kind to the seeded rows, so that the list holds more rows than fit.
 * They then delete a row at the top, one below the first screen after scrolling, and another at
 * the top again. Each compares what the table and the list hold afterwards with the texts it
 * expects to remain. The last two tests call the database directly.
 */
package com.cmcm.transfers;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.transfers.adapter.BookMarksAdapter;
import com.cmcm.transfers.adapter.NotesAdapter;
import com.cmcm.transfers.db.DBManager;
import com.cmcm.transfers.db.DatabaseHelper;
import com.cmcm.transfers.model.BookmarkInfo;
import com.cmcm.transfers.model.NotesInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.cmcm.transfers.ReaderTest.click;
import static com.cmcm.transfers.ReaderTest.follow;
import static com.cmcm.transfers.ReaderTest.launch;
import static com.cmcm.transfers.ReaderTest.row;
import static com.cmcm.transfers.ReaderTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notes and bookmarks screens, opened from the reader's menu, and the rules of the saved
 * verses under them.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedVersesTest {
    private DatabaseHelper db;

    /**
     * The assertions count on these four rows being the only saved rows when each test starts.
     */
    @Before
    public void seed() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.insertdatanotes("Mark", "1", "3", "Nets left behind");
        db.insertdatanotes("Ruth", "1", "2", "Stay together");
        db.insertdata("Genesis", "2", "1", "On the seventh day the work is finished.");
        db.insertdata("Ruth", "1", "1", "A famine drives a family out of their town.");
    }

    /**
     * Reads one column from every row and then closes the cursor; column 4 is the note or verse
     * text in both getAllNotesData and getAllData.
     */
    private static List<String> column(Cursor cursor, int index) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(index));
        }
        cursor.close();
        return values;
    }

    /**
     * Idling after the scroll lets the list lay out and bind the rows that are now in view.
     */
    private static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls the list down to rows that were not bound at first and deletes the one showing text.
     */
    private static RecyclerView deleteBelow(Activity screen, int listId, int textId, String text) {
        // After scrolling to position 5, indexOf finds the row among the attached children; a text
        // that is not shown gives -1, which leaves no row to click.
        RecyclerView list = screen.findViewById(listId);
        scrollTo(list, 5);
        List<String> shown = rows(screen, listId, textId);
        click(row(screen, listId, shown.indexOf(text)).findViewById(R.id.imagebttn));
        return list;
    }

    private NotesActivity openNotes() {
        MainActivity main = launch();
        shadowOf(main).clickMenuItem(R.id.notes_nav);
        return follow(main, NotesActivity.class);
    }

    @Test
    public void notesScreenDeletesAndEdits() {
        // The list now holds seven notes: the two seeded ones plus Note 1 to Note 5 for Mark 2.
        // kept tracks which of the five new notes should survive.
        List<String> kept = new ArrayList<>();
        for (int verse = 1; verse <= 5; verse++) {
            db.insertdatanotes("Mark", "2", "" + verse, "Note " + verse);
            kept.add("Note " + verse);
        }
        NotesActivity notes = openNotes();
        // Four rows fit at first, each titled book:chapter-verse, in insertion order.
        assertEquals(List.of("Mark:1-3", "Ruth:1-2", "Mark:2-1", "Mark:2-2"),
                rows(notes, R.id.rv_notes, R.id.item_notestitle));
        // Deleting row 0 removes the seeded "Nets left behind", which kept never held.
        click(row(notes, R.id.rv_notes, 0).findViewById(R.id.imagebttn));

        // rows that scroll into view, and back, edit and delete their own note
        RecyclerView list = deleteBelow(notes, R.id.rv_notes, R.id.item_notesdescription, "Note 5");
        kept.remove("Note 5");
        List<String> shown = rows(notes, R.id.rv_notes, R.id.item_notesdescription);
        Dialog dialog;
        // Each edit icon opens a dialog preloaded with its own row's note, including rows bound
        // only after scrolling.
        for (int i = 0; i < shown.size(); i++) {
            click(row(notes, R.id.rv_notes, i).findViewById(R.id.imageedit));
            dialog = ShadowDialog.getLatestDialog();
            assertEquals(shown.get(i), ((EditText) dialog.findViewById(R.id.edit_text)).getText().toString());
            click(dialog.findViewById(R.id.btn_cancel));
            assertFalse(dialog.isShowing());
        }
        scrollTo(list, 0);
        // Back at the top, row 0 is now the seeded "Stay together", and deleting it leaves Note 1
        // to Note 4 in both the table and the list.
        click(row(notes, R.id.rv_notes, 0).findViewById(R.id.imagebttn));
        assertEquals(kept, column(db.getAllNotesData(), 4));
        assertEquals(kept, rows(notes, R.id.rv_notes, R.id.item_notesdescription));

        click(row(notes, R.id.rv_notes, 0).findViewById(R.id.imageedit));
        dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.edit_text);
        edit.setText("Note 1 on the road ");
        click(dialog.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) notes.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Note 1 on the road", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Saving an edit shows the "Updated" toast and starts a new notes screen; the test follows
        // it and finds the edited note first, trimmed.
        click(dialog.findViewById(R.id.btn_save));
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        NotesActivity reloaded = follow(notes, NotesActivity.class);
        assertEquals("Note 1 on the road", rows(reloaded, R.id.rv_notes, R.id.item_notesdescription).get(0));

        click(reloaded.findViewById(R.id.backbotton));
        assertTrue(reloaded.isFinishing());
        // The one-argument adapter constructor counts every item it is given.
        assertEquals(1, new NotesAdapter(List.of(new NotesInfo())).getItemCount());
    }

    @Test
    public void bookmarksScreenDeletes() {
        // kept starts with the Genesis bookmark and Mark 1 to Mark 5, while the Ruth bookmark is
        // deleted at row 1 before any comparison.
        List<String> kept = new ArrayList<>(List.of("On the seventh day the work is finished."));
        for (int verse = 1; verse <= 5; verse++) {
            db.insertdata("Mark", "1", "" + verse, "Mark " + verse);
            kept.add("Mark " + verse);
        }
        MainActivity main = launch();
        shadowOf(main).clickMenuItem(R.id.bookmarks_nav);
        BookMarksActivity bookmarks = follow(main, BookMarksActivity.class);
        assertEquals(List.of("Genesis:2-1", "Ruth:1-1", "Mark:1-1", "Mark:1-2"),
                rows(bookmarks, R.id.rv_bookmark, R.id.item_title));
        click(row(bookmarks, R.id.rv_bookmark, 1).findViewById(R.id.imagebttn));

        // rows that scroll into view, and back, delete their own bookmark
        RecyclerView list = deleteBelow(bookmarks, R.id.rv_bookmark, R.id.item_description, "Mark 5");
        kept.remove("Mark 5");
        scrollTo(list, 0);
        // Row 0 is now Genesis, which is also removed from kept by index, leaving Mark 1 to Mark
        // 4.
        click(row(bookmarks, R.id.rv_bookmark, 0).findViewById(R.id.imagebttn));
        kept.remove(0);
        assertEquals(kept, column(db.getAllData(), 4));
        assertEquals(kept, rows(bookmarks, R.id.rv_bookmark, R.id.item_description));
        assertEquals(1, new BookMarksAdapter(List.of(new BookmarkInfo())).getItemCount());
    }

    @Test
    public void notesAreUpdatedAndDeletedByTheirText() {
        db.insertdatanotes("Matthew", "2", "1", "Stay together");
        // No note matches the old text here, so nothing changes and false comes back. The seeded
        // Ruth note and the Matthew note share "Stay together", so the next call changes both.
        assertFalse(db.notesupdate("No such note", "Changed"));
        assertTrue(db.notesupdate("Stay together", "Changed"));
        assertEquals(List.of("Nets left behind", "Changed", "Changed"), column(db.getAllNotesData(), 4));
        // Deleting by text removes both "Changed" notes at once.
        db.notesdelete("Changed");
        assertEquals(List.of("Nets left behind"), column(db.getAllNotesData(), 4));
    }

    @Test
    public void savedColourBelongsToTheVerseText() {
        // No activity runs in this test, so DBManager has to be initialised before getManager
        // returns an instance.
        DBManager.init(RuntimeEnvironment.getApplication());
        // Only the verse with this exact text takes code 4: verse 2 of Ruth 1 then reads 4, verse
        // 1 keeps the default 0, and the same book asked for under NEW yields no verses.
        db.colorupdate("Two widows choose to stay together on the road.", 4);
        assertEquals(List.of(0, 4), List.of(DBManager.getManager().getVerses("OLD", "Ruth", "1").get(0).colorCode,
                DBManager.getManager().getVerses("OLD", "Ruth", "1").get(1).colorCode));
        assertTrue(DBManager.getManager().getVerses("NEW", "Ruth", "1").isEmpty());
    }
}
