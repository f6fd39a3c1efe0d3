/*
 * Shows each verse of a chapter as a list row with its number and text, tinted by a stored color
 * code, and ties row taps to controls that live on the hosting MainActivity: bookmark, share, note
 * and seven color swatches. Tapping a row shows the action and color layouts and rebinds those
 * shared controls to that row, so the last tapped row owns them. Every getView call also rebinds
 * the previous and next chapter buttons. These buttons change the chapter in
 * ChapterListAdapter.chap, reload the verses through DBManager into Common's arrVerse and put a
 * fresh adapter on the list. Notes are typed in a dialog built by showDialog and saved through
 * DatabaseHelper under the verseNumber set by the pen handler.
 */
package com.cmcm.transfers.adapter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cmcm.transfers.MainActivity;
import com.cmcm.transfers.R;
import com.cmcm.transfers.common.Common;
import com.cmcm.transfers.model.ColorInfo;
import com.cmcm.transfers.model.VersesInfo;
import com.cmcm.transfers.db.DBManager;
import com.cmcm.transfers.db.DatabaseHelper;

import java.util.List;

public class VersesListAdapter extends ArrayAdapter<VersesInfo> {

    /**
     * Cast to MainActivity throughout getView to find the activity's controls, so it must be a
     * MainActivity or getView throws ClassCastException; also used for toasts, dialogs and the
     * share chooser.
     */
    public final Context context;
    public static String dialogTitle = "Please Wait";
    public static String dialogMsg = "Please wait until process is completed";
    public static String alertTitle = "No Network";
    public static String alertMsg = "No internet connection please connect to network and try again";
    public static int selectedItem = -1;
    /**
     * The list handed to the superclass; getView reads each row's verse from it by position.
     */
    private final List<VersesInfo> values;
    private List<ColorInfo> colorLists;
    /**
     * Replaced with a new helper on every getView call and again when a note is saved; listeners
     * read this field when clicked, so they use whichever helper was assigned last.
     */
    DatabaseHelper mydb;

    String personalnotes;
    /**
     * Static, so it holds the note dialog opened most recently by any instance; the save and
     * cancel buttons dismiss through this field.
     */
    public static Dialog dialog;

    //For Text Share to other app
    String shareBody;
    /**
     * One-based verse number, set to position + 1 by the bookmark and pen handlers and read later
     * by the note save button in showDialog.
     */
    int verseNumber;

    //for saved notes as an edit text
    public static String noteText="";

    //For copy text into clipboard
    ClipboardManager clipboardManager;

    //For Change Text Background color
    int color=0;

    ColorInfo colorInfo;

    /**
     * The resource id is -1 because getView inflates its own row layout and never falls back on
     * ArrayAdapter's default row creation.
     */
    public VersesListAdapter(Context context,  List<VersesInfo> values) {
        super(context, -1, values);
        this.context = context;
        this.values = values;

    }

    /**
     * Each position is its own view type, so a recycled row only ever comes back for the same
     * position and keeps its holder, background and listeners. An empty list still has one type.
     */
    public int getViewTypeCount() {

        return Math.max(1, getCount());
    }

    /**
     * Returns a value in 0..getCount()-1, which stays inside the range getViewTypeCount reports,
     * as the list view requires.
     */
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup parent) {

        final VersesInfo data = getItem(position);
        final View rowView;

        final ViewHolder holder;


        // A new helper is created on each row bind, so scrolling through 30 rows creates 30
        // helpers; the field keeps only the latest.
        mydb = new DatabaseHelper(context);

        //Layout holding the bookmark, share and note actions
        final LinearLayout linear = ((MainActivity)context).findViewById(R.id.linear);

        //For color Layout visibility
        final LinearLayout linearcolor = ((MainActivity)context).findViewById(R.id.linear_color);

        final ImageView bookmark = ((MainActivity)context).findViewById(R.id.educative_img);
        final ImageView socialimg = ((MainActivity)context).findViewById(R.id.share);
        final ImageView penicon = ((MainActivity)context).findViewById(R.id.pen_icon);

        //For change background color
        final ImageView green = ((MainActivity)context).findViewById(R.id.id_green);
        final ImageView peech = ((MainActivity)context).findViewById(R.id.id_peech);
        final ImageView lemon = ((MainActivity)context).findViewById(R.id.id_lemon);
        final ImageView maroon = ((MainActivity)context).findViewById(R.id.id_maroon);
        final ImageView yellow = ((MainActivity)context).findViewById(R.id.id_yellow);
        final ImageView blue = ((MainActivity)context).findViewById(R.id.id_blue);
        final TextView gray = ((MainActivity)context).findViewById(R.id.id_gray);

        //For Chapter
        final Button previousChapter = ((MainActivity) context).findViewById(R.id.previousChapter);
        final Button nextChapter = ((MainActivity) context).findViewById(R.id.nextChapter);

        final ListView listView = ((MainActivity) context).findViewById(R.id.listVerses);
        final TextView text_chapter = ((MainActivity) context).findViewById(R.id.text_chapter);
        final TextView txtSelectedChapter = ((MainActivity) context).findViewById(R.id.txtScreenTitle);

        // reuse views
        if (convertView == null) {

            // Inflated with no parent, so the list view supplies the row's layout parameters
            // rather than those declared on the layout's root.
            rowView =LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.verses_item, null);

            holder = new ViewHolder();

            holder.txtNo = rowView.findViewById(R.id.txtNo);
            holder.txtVerses = rowView.findViewById(R.id.txtVerses);
            holder.lnItem = rowView.findViewById(R.id.lnItem);

            // The holder rides on the row view so a recycled row can skip the three findViewById
            // calls.
            rowView.setTag(holder);
        }else{
            rowView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        VersesInfo c = values.get(position);



        holder.txtNo.setText(c.no);
        holder.txtVerses.setText(c.verses);

        // Codes 1 to 7 map in order to the green, peech, lemon, maroon, yellow, blue and gray
        // swatches, and the row copies that swatch's background color; for example code 3 gives
        // the lemon swatch's color. Each swatch background must be a ColorDrawable or the cast
        // throws. Any other code leaves the row's background as it was.
        if(c.colorCode==1) {
            ColorDrawable colorDrawable = (ColorDrawable) green.getBackground();
            color = colorDrawable.getColor();
            holder.lnItem.setBackgroundColor(color);
        }
        else if(c.colorCode==2){
            ColorDrawable colorDrawable = (ColorDrawable) peech.getBackground();
            color = colorDrawable.getColor();
            holder.lnItem.setBackgroundColor(color);
        }

        else if(c.colorCode==3){
            ColorDrawable colorDrawable = (ColorDrawable) lemon.getBackground();
            color = colorDrawable.getColor();
            holder.lnItem.setBackgroundColor(color);
        }
        else if(c.colorCode==4){
            ColorDrawable colorDrawable = (ColorDrawable) maroon.getBackground();
            color = colorDrawable.getColor();
            holder.lnItem.setBackgroundColor(color);
        }
        else if(c.colorCode==5){
            ColorDrawable colorDrawable = (ColorDrawable) yellow.getBackground();
            color = colorDrawable.getColor();
            holder.lnItem.setBackgroundColor(color);
        }
        else if(c.colorCode==6){
            ColorDrawable colorDrawable = (ColorDrawable) blue.getBackground();
            color = colorDrawable.getColor();
            holder.lnItem.setBackgroundColor(color);
        }
        else if(c.colorCode==7){
            ColorDrawable colorDrawable = (ColorDrawable) gray.getBackground();
            color = colorDrawable.getColor();
            holder.lnItem.setBackgroundColor(color);
        }

        // A row tap selects the verse and points every shared control at this row, replacing the
        // listeners a previously tapped row had set.
        holder.lnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linear.setVisibility(View.VISIBLE);
                linearcolor.setVisibility(View.VISIBLE);
                // Gray marks the selected row until bookmark, share or note resets it to white.
                holder.lnItem.setBackgroundColor(Color.GRAY);
                // The share text is the verse of the row tapped last.
                shareBody = holder.txtVerses.getText().toString();
                bookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Converts the zero-based list position to a verse number: position 0 is
                        // stored as verse "1".
                        verseNumber=position+1;
                        // Saves a bookmark under the current book, the chapter string from
                        // ChapterListAdapter.chap, the verse number as text and the verse text;
                        // the returned flag only chooses which toast appears.
                        boolean insert = mydb.insertdata(Common.getInstance().selectBook,
                                ChapterListAdapter.chap,
                                ""+verseNumber,
                                holder.txtVerses.getText().toString());

                        if (insert) {
                            Toast.makeText(context, "Bookmark added in the list", Toast.LENGTH_SHORT).show();
                }
                else{
                Toast.makeText(context, "Bookmark is not added in the list", Toast.LENGTH_SHORT).show();
            }


                        // Only the action layout is hidden; the color layout opened by the row tap
                        // stays visible.
                        linear.setVisibility(View.GONE);
                        holder.lnItem.setBackgroundColor(Color.WHITE);

                    }
                });
                socialimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Sends the selected verse as plain text through the system chooser, so
                        // the user picks the receiving app.
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        context.startActivity(Intent.createChooser(sharingIntent, "Share using"));

                        linear.setVisibility(View.GONE);
                        holder.lnItem.setBackgroundColor(Color.WHITE);
                    }
                });
                penicon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    // verseNumber is set after the dialog opens, but the save button reads it only
                    // when pressed, so the note still gets this row's verse number.
                    showDialog();
                    verseNumber=position+1;
                        linear.setVisibility(View.GONE);
                        holder.lnItem.setBackgroundColor(Color.WHITE);
                    }
                });
                //SET background Color
                green.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ColorDrawable colorDrawable = (ColorDrawable) green.getBackground();
                        color =colorDrawable.getColor();
                        holder.lnItem.setBackgroundColor(color);

                        mydb.colorupdate(holder.txtVerses.getText().toString(),1);
                    }
                });
                peech.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ColorDrawable colorDrawable = (ColorDrawable) peech.getBackground();
                        color =colorDrawable.getColor();
                        holder.lnItem.setBackgroundColor(color);
                        mydb.colorupdate(holder.txtVerses.getText().toString(),2);

                    }
                });
                lemon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ColorDrawable colorDrawable = (ColorDrawable) lemon.getBackground();
                        color =colorDrawable.getColor();
                        holder.lnItem.setBackgroundColor(color);
                        mydb.colorupdate(holder.txtVerses.getText().toString(),3);
                    }
                });
                maroon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ColorDrawable colorDrawable = (ColorDrawable) maroon.getBackground();
                        color =colorDrawable.getColor();
                        holder.lnItem.setBackgroundColor(color);
                        mydb.colorupdate(holder.txtVerses.getText().toString(),4);
                    }
                });
                yellow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ColorDrawable colorDrawable = (ColorDrawable) yellow.getBackground();
                        color =colorDrawable.getColor();
                        holder.lnItem.setBackgroundColor(color);
                        mydb.colorupdate(holder.txtVerses.getText().toString(),5);
                    }
                });
                blue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ColorDrawable colorDrawable = (ColorDrawable) blue.getBackground();
                        color =colorDrawable.getColor();
                        holder.lnItem.setBackgroundColor(color);
                        mydb.colorupdate(holder.txtVerses.getText().toString(),6);
                    }
                });
                gray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ColorDrawable colorDrawable = (ColorDrawable) gray.getBackground();
                        color =colorDrawable.getColor();
                        holder.lnItem.setBackgroundColor(color);
                        mydb.colorupdate(holder.txtVerses.getText().toString(),7);
                    }
                });




            }
        });

        // Moves back one chapter only when the current chapter is above 1, so "3" becomes "2"
        // while "1" leaves everything unchanged; chap must be numeric text or Integer.parseInt
        // throws NumberFormatException.
        previousChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bookTitle = Common.getInstance().selectBook;
                int chapterCount = Common.getInstance().currentChapters.size();

                if(ChapterListAdapter.chap!=null) {
                    int ChapValue = Integer.parseInt(ChapterListAdapter.chap);
                    if (ChapValue > 1) {
                        ChapterListAdapter.chap = String.valueOf(ChapValue - 1);
                        // A value of "0" in Common selects the "NEW" verse set; any other value
                        // selects "OLD".
                        if (Common.getInstance().value.equals("0"))
                            Common.getInstance().arrVerse = DBManager.getManager().getVerses("NEW", bookTitle, ChapterListAdapter.chap);
                        else
                            Common.getInstance().arrVerse = DBManager.getManager().getVerses("OLD", bookTitle,ChapterListAdapter.chap);

                        // Swapping in a new adapter makes the list rebuild all rows, and those
                        // rows rebind these buttons to the new chapter.
                        listView.setAdapter(new VersesListAdapter(getContext(), Common.getInstance().arrVerse));

                        if (ChapterListAdapter.chap != null) {
                            txtSelectedChapter.setText(bookTitle + ":" + ChapterListAdapter.chap);
                            text_chapter.setText("Chapter: " + ChapterListAdapter.chap + "/" + chapterCount);
                        } else {
                            text_chapter.setText("Chapter: " + 1);
                        }
                    }
                }
                else {
                    // With no chapter chosen yet, the label falls back to chapter 1 and nothing is
                    // reloaded.
                    text_chapter.setText("Chapter: " + 1);
                }
            }
        });

        // Moves forward one chapter only while the current chapter is below the size of Common's
        // currentChapters, so with 5 chapters "4" becomes "5" and "5" stays put.
        nextChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bookTitle = Common.getInstance().selectBook;
                int chapterCount = Common.getInstance().currentChapters.size();

                if(ChapterListAdapter.chap!=null)
                {
                    int ChapValue = Integer.parseInt(ChapterListAdapter.chap);
                    if(ChapValue<chapterCount)
                    {
                        ChapterListAdapter.chap = String.valueOf(ChapValue + 1);
                        if (Common.getInstance().value.equals("0"))
                            Common.getInstance().arrVerse = DBManager.getManager().getVerses("NEW", bookTitle,ChapterListAdapter.chap);
                        else
                            Common.getInstance().arrVerse = DBManager.getManager().getVerses("OLD", bookTitle,ChapterListAdapter.chap);

                        listView.setAdapter(new VersesListAdapter(getContext(),  Common.getInstance().arrVerse));

                        if (ChapterListAdapter.chap != null) {
                            txtSelectedChapter.setText(bookTitle + ":" + ChapterListAdapter.chap);
                            text_chapter.setText("Chapter: " + ChapterListAdapter.chap + "/" + chapterCount);
                        } else {
                            text_chapter.setText("Chapter: " + 1);
                        }
                    }
                }
                else
                {
                    // A missing chapter is treated as chapter 1, so the first press loads chapter
                    // 2 when the book has at least two chapters.
                    int ChapValue =1;
                    if(ChapValue<chapterCount)
                    {
                        ChapterListAdapter.chap = String.valueOf(ChapValue + 1);

                        if (Common.getInstance().value.equals("0"))
                            Common.getInstance().arrVerse = DBManager.getManager().getVerses("NEW", bookTitle,ChapterListAdapter.chap);
                        else
                            Common.getInstance().arrVerse = DBManager.getManager().getVerses("OLD", bookTitle, ChapterListAdapter.chap);

                        // As with the previous button, the new adapter rebuilds the rows for the
                        // chapter just loaded.
                        listView.setAdapter(new VersesListAdapter(getContext(),  Common.getInstance().arrVerse));

                        if (ChapterListAdapter.chap != null) {
                            txtSelectedChapter.setText(bookTitle + ":" + ChapterListAdapter.chap);
                            text_chapter.setText("Chapter: " + ChapterListAdapter.chap + "/" + chapterCount);
                        } else {
                            text_chapter.setText("Chapter: " + 1);
                        }
                    }
                }
            }
        });


        return rowView;
    }


    //For Writting notes onscreen
    public void showDialog() {

        // A fresh dialog with an empty text box is built on every call and stored in the static
        // field that its buttons dismiss through.
        dialog = new Dialog(context);
        // Android requires window features to be requested before content is set, so this call has
        // to precede setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.editdialogue);

        final EditText editText = dialog.findViewById(R.id.edit_text);
        editText.setText("");
        final Button btnCopy = dialog.findViewById(R.id.btn_copy);
        Button btnCancel = dialog.findViewById(R.id.btn_cancel);
        Button btnSave = dialog.findViewById(R.id.btn_save);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The note is stored under the current book, chapter and verseNumber.
                mydb = new DatabaseHelper(context);

                // The text is trimmed before saving and is also kept in the static noteText.
                noteText = editText.getText().toString().trim();

                // The note is keyed by the verseNumber set when the pen icon was pressed, which is
                // the row that was tapped last.
                boolean insert = mydb.insertdatanotes(Common.getInstance().selectBook,
                        ChapterListAdapter.chap,
                        ""+verseNumber,
                        noteText);

                if (insert) {
                    Toast.makeText(context, "Notes added in the list ", Toast.LENGTH_SHORT).show();
                    // The dialog closes only when the insert succeeds; on failure it stays open so
                    // the typed note is not lost.
                    dialog.dismiss();
                }
                // if data is not Inserted
                else {
                    Toast.makeText(context, "Note is not added in the list", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String copy = editText.getText().toString().trim();
                clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The trimmed note is placed on the system clipboard as a plain-text clip labeled
                // "data".
                final ClipData clipData = ClipData.newPlainText("data",copy);

                Toast.makeText(context, "Text Coppied to clipboard", Toast.LENGTH_SHORT).show();

                clipboardManager.setPrimaryClip(clipData);


            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Shows a cancelable alert whose single button, labeled "Cancel", only dismisses it; the
     * method returns true in every case.
     */
    public boolean showMessage(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
        return true;
    }

    /**
     * Caches the verse text, verse number and row container of one inflated row so a recycled row
     * can be rebound without searching its views again.
     */
    private static class ViewHolder {
        TextView txtVerses;
        TextView txtNo;
        LinearLayout lnItem;


    }
}
