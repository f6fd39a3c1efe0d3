/*
 * Drives the real screens under Robolectric: each test starts from the launch intent, taps rows
 * and buttons, follows the intents each screen starts, and checks the texts, toasts, dialogs,
 * clipboard and colours that result. The expected names and verse texts come from the bundled data
 * file. SavedVersesTest reuses the static helpers here.
 */
package com.cmcm.transfers;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcm.transfers.adapter.ChapterListAdapter;
import com.cmcm.transfers.adapter.VersesListAdapter;
import com.cmcm.transfers.common.Common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reader's jobs, each from the app's start, through the screens as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    /**
     * Common and ChapterListAdapter.chap are static, so a testament or chapter chosen in one test
     * would otherwise carry into the next; setting value to "0" makes every launch open the New
     * Testament.
     */
    @Before
    public void reset() {
        Common.getInstance().value = "0";
        ChapterListAdapter.chap = null;
    }

    /**
     * setup takes the activity through create, start and resume, and idling then runs whatever
     * those steps posted.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Uses the package's launch intent, so the screen under test is whichever activity the
     * manifest marks as the launcher.
     */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return start(MainActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the activity that the given one started last. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the recorded queue, so each call follows
        // the next screen in turn.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** The texts of the rows of a list, read from the row views' text view with the given id. */
    static List<String> rows(Activity activity, int listId, int textId) {
        // Only the rows currently attached to the list are read, so rows scrolled out of view are
        // absent.
        List<String> texts = new ArrayList<>();
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    static View row(Activity activity, int listId, int index) {
        return ((ViewGroup) activity.findViewById(listId)).getChildAt(index);
    }

    static void click(View view) {
        // performClick returns true only when a click listener ran, so tapping a view with no
        // handler fails here.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Launch, tap the book, then the chapter. */
    static MainActivity openChapter(int book, int chapter) {
        // book is a zero-based row of the book list and chapter a one-based chapter number, so
        // openChapter(1, 1) opens Mark, the second New Testament book, at chapter 1.
        MainActivity books = launch();
        click(row(books, R.id.listBook, book).findViewById(R.id.txtBook));
        MainActivity chapters = follow(books, MainActivity.class);
        click(row(chapters, R.id.listVerses, chapter - 1).findViewById(R.id.lnItem));
        return follow(chapters, MainActivity.class);
    }

    @Test
    public void browseTestaments() {
        // The tabs swap the list in place without starting a new screen.
        MainActivity main = launch();
        assertEquals(List.of("Matthew", "Mark"), rows(main, R.id.listBook, R.id.txtBook));
        click(main.findViewById(R.id.btnOldT));
        assertEquals(List.of("Genesis", "Ruth"), rows(main, R.id.listBook, R.id.txtBook));
        click(main.findViewById(R.id.btnNewT));
        assertEquals(List.of("Matthew", "Mark"), rows(main, R.id.listBook, R.id.txtBook));
    }

    @Test
    public void bookListsItsChapters() {
        // Old Testament row 0 is Genesis, whose chapters appear as the rows of listVerses.
        MainActivity main = launch();
        click(main.findViewById(R.id.btnOldT));
        click(row(main, R.id.listBook, 0).findViewById(R.id.txtBook));
        MainActivity chapters = follow(main, MainActivity.class);
        assertEquals(List.of("1", "2"), rows(chapters, R.id.listVerses, R.id.txtChapter));
    }

    @Test
    public void chapterShowsVersesAndMovesWithinTheBook() {
        MainActivity verses = openChapter(0, 1);
        assertEquals("Matthew:1", text(verses, R.id.txtScreenTitle));
        assertEquals("Chapter: 1/3", text(verses, R.id.text_chapter));
        assertEquals(List.of("1", "2", "3"), rows(verses, R.id.listVerses, R.id.txtNo));
        // The verse action bar stays hidden until a verse is tapped.
        assertEquals(View.GONE, verses.findViewById(R.id.linear).getVisibility());

        // Previous on chapter 1 and next on the last chapter leave the chapter unchanged, and two
        // taps on next from chapter 1 reach chapter 3, whose first verse is checked.
        click(verses.findViewById(R.id.previousChapter));
        assertEquals("Chapter: 1/3", text(verses, R.id.text_chapter));
        click(verses.findViewById(R.id.nextChapter));
        click(verses.findViewById(R.id.nextChapter));
        assertEquals("Matthew:3", text(verses, R.id.txtScreenTitle));
        assertEquals("Chapter: 3/3", text(verses, R.id.text_chapter));
        assertEquals("A man in the desert calls people to turn back.",
                rows(verses, R.id.listVerses, R.id.txtVerses).get(0));
        click(verses.findViewById(R.id.nextChapter));
        assertEquals("Chapter: 3/3", text(verses, R.id.text_chapter));
        click(verses.findViewById(R.id.previousChapter));
        assertEquals("Chapter: 2/3", text(verses, R.id.text_chapter));

        // An adapter built over an empty list reports zero rows.
        ListView list = verses.findViewById(R.id.listVerses);
        list.setAdapter(new VersesListAdapter(verses, new ArrayList<>()));
        assertEquals(0, list.getCount());
    }

    @Test
    public void bookmarkShowsOnTheBookmarksScreen() {
        // Row 1 of Mark 1 is verse 2, which is why the saved bookmark is titled "Mark:1-2".
        MainActivity verses = openChapter(1, 1);
        click(row(verses, R.id.listVerses, 1).findViewById(R.id.lnItem));
        assertEquals(View.VISIBLE, verses.findViewById(R.id.linear).getVisibility());
        click(verses.findViewById(R.id.educative_img));
        assertEquals("Bookmark added in the list", ShadowToast.getTextOfLatestToast());

        shadowOf(verses).clickMenuItem(R.id.bookmarks_nav);
        BookMarksActivity bookmarks = follow(verses, BookMarksActivity.class);
        assertEquals(List.of("Mark:1-2"), rows(bookmarks, R.id.rv_bookmark, R.id.item_title));
        assertEquals(List.of("A messenger goes ahead to prepare the way."),
                rows(bookmarks, R.id.rv_bookmark, R.id.item_description));
    }

    @Test
    public void shareSendsTheVerse() {
        MainActivity verses = openChapter(0, 2);
        // Two verses are tapped, and the shared text is that of verse 1, the later tap.
        click(row(verses, R.id.listVerses, 1).findViewById(R.id.lnItem));
        click(row(verses, R.id.listVerses, 0).findViewById(R.id.lnItem));
        click(verses.findViewById(R.id.share));
        Intent chooser = shadowOf(verses).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Travellers from the east follow a bright star.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void noteIsSavedCopiedOrCancelled() {
        MainActivity verses = openChapter(0, 3);
        click(row(verses, R.id.listVerses, 1).findViewById(R.id.lnItem));
        click(verses.findViewById(R.id.pen_icon));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(" River crowds ");
        // The spaces around the typed note are trimmed before copying, and the saved note shows
        // the same trimmed text.
        click(dialog.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) verses.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("River crowds", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(dialog.findViewById(R.id.btn_save));
        assertFalse(dialog.isShowing());

        // A second dialog is cancelled, so the notes screen lists only the one saved note.
        click(verses.findViewById(R.id.pen_icon));
        Dialog second = ShadowDialog.getLatestDialog();
        click(second.findViewById(R.id.btn_cancel));
        assertFalse(second.isShowing());

        shadowOf(verses).clickMenuItem(R.id.notes_nav);
        NotesActivity notes = follow(verses, NotesActivity.class);
        assertEquals(List.of("Matthew:3-2"), rows(notes, R.id.rv_notes, R.id.item_notestitle));
        assertEquals(List.of("River crowds"), rows(notes, R.id.rv_notes, R.id.item_notesdescription));
    }

    @Test
    public void colourStaysWhenTheChapterIsReopened() {
        MainActivity verses = openChapter(1, 1);
        click(row(verses, R.id.listVerses, 2).findViewById(R.id.lnItem));
        click(verses.findViewById(R.id.id_blue));
        int blue = ((ColorDrawable) verses.findViewById(R.id.id_blue).getBackground()).getColor();
        // The tapped row takes the swatch's own background colour. Reopening the chapter through a
        // fresh launch still paints verse 3 from the stored code, while uncoloured verse 2 reports
        // -1.
        assertEquals(blue, ((ColorDrawable) row(verses, R.id.listVerses, 2).getBackground()).getColor());

        MainActivity again = openChapter(1, 1);
        assertEquals(blue, ((ColorDrawable) row(again, R.id.listVerses, 2).getBackground()).getColor());
        assertEquals(-1, ((ColorDrawable) row(again, R.id.listVerses, 1).getBackground()).getColor());
    }
}
