package com.cmcm.transfers;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.widget.EditText;

import com.cmcm.transfers.db.DBManager;
import com.cmcm.transfers.db.DatabaseHelper;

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

    @Before
    public void seed() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.insertdatanotes("Mark", "1", "3", "Nets left behind");
        db.insertdatanotes("Ruth", "1", "2", "Stay together");
        db.insertdata("Genesis", "2", "1", "On the seventh day the work is finished.");
        db.insertdata("Ruth", "1", "1", "A famine drives a family out of their town.");
    }

    private static List<String> column(Cursor cursor, int index) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(index));
        }
        cursor.close();
        return values;
    }

    private NotesActivity openNotes() {
        MainActivity main = launch();
        shadowOf(main).clickMenuItem(R.id.notes_nav);
        return follow(main, NotesActivity.class);
    }

    @Test
    public void notesScreenDeletesAndEdits() {
        NotesActivity notes = openNotes();
        assertEquals(List.of("Mark:1-3", "Ruth:1-2"), rows(notes, R.id.rv_notes, R.id.item_notestitle));

        click(row(notes, R.id.rv_notes, 0).findViewById(R.id.imagebttn));
        assertEquals(List.of("Ruth:1-2"), rows(notes, R.id.rv_notes, R.id.item_notestitle));
        assertEquals(List.of("Stay together"), column(db.getAllNotesData(), 4));

        click(row(notes, R.id.rv_notes, 0).findViewById(R.id.imageedit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.edit_text);
        assertEquals("Stay together", edit.getText().toString());
        click(dialog.findViewById(R.id.btn_cancel));
        assertFalse(dialog.isShowing());

        click(row(notes, R.id.rv_notes, 0).findViewById(R.id.imageedit));
        dialog = ShadowDialog.getLatestDialog();
        edit = dialog.findViewById(R.id.edit_text);
        edit.setText("Stay together on the road ");
        click(dialog.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) notes.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Stay together on the road", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(dialog.findViewById(R.id.btn_save));
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        NotesActivity reloaded = follow(notes, NotesActivity.class);
        assertEquals(List.of("Stay together on the road"),
                rows(reloaded, R.id.rv_notes, R.id.item_notesdescription));

        click(reloaded.findViewById(R.id.backbotton));
        assertTrue(reloaded.isFinishing());
    }

    @Test
    public void bookmarksScreenDeletes() {
        MainActivity main = launch();
        shadowOf(main).clickMenuItem(R.id.bookmarks_nav);
        BookMarksActivity bookmarks = follow(main, BookMarksActivity.class);
        assertEquals(List.of("Genesis:2-1", "Ruth:1-1"), rows(bookmarks, R.id.rv_bookmark, R.id.item_title));

        click(row(bookmarks, R.id.rv_bookmark, 1).findViewById(R.id.imagebttn));
        assertEquals(List.of("Genesis:2-1"), rows(bookmarks, R.id.rv_bookmark, R.id.item_title));
        assertEquals(List.of("On the seventh day the work is finished."), column(db.getAllData(), 4));
    }

    @Test
    public void notesAreUpdatedAndDeletedByTheirText() {
        db.insertdatanotes("Matthew", "2", "1", "Stay together");
        assertFalse(db.notesupdate("No such note", "Changed"));
        assertTrue(db.notesupdate("Stay together", "Changed"));
        assertEquals(List.of("Nets left behind", "Changed", "Changed"), column(db.getAllNotesData(), 4));
        db.notesdelete("Changed");
        assertEquals(List.of("Nets left behind"), column(db.getAllNotesData(), 4));
    }

    @Test
    public void savedColourBelongsToTheVerseText() {
        DBManager.init(RuntimeEnvironment.getApplication());
        db.colorupdate("Two widows choose to stay together on the road.", 4);
        assertEquals(List.of(0, 4), List.of(DBManager.getManager().getVerses("OLD", "Ruth", "1").get(0).colorr,
                DBManager.getManager().getVerses("OLD", "Ruth", "1").get(1).colorr));
        assertTrue(DBManager.getManager().getVerses("NEW", "Ruth", "1").isEmpty());
    }
}
