/*
 * Lists saved notes in a RecyclerView. Each row has a "book:chapter-verse" title, the note text,
 * and delete and edit buttons. Delete removes the note through DatabaseHelper.notesdelete, keyed
 * by the shown text, and drops it from the list. Edit opens a dialog stored in the static
 * VersesListAdapter.dialog field, so opening it replaces whatever that field held before. From the
 * dialog the user can save the edit through notesupdate, copy the text to the clipboard, or
 * cancel. Saving restarts NotesActivity, so the context must be a NotesActivity.
 */
package com.cmcm.transfers.adapter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.transfers.NotesActivity;
import com.cmcm.transfers.R;
import com.cmcm.transfers.model.NotesInfo;
import com.cmcm.transfers.db.DatabaseHelper;

import java.util.List;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.MyViewHolder> {
    public List<NotesInfo> notesList;
    public Context context;
    DatabaseHelper mydb;
    ClipboardManager clipboardManager;
    NotesInfo notesInfo;
    VersesListAdapter vla;



    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView texttitle;
        TextView description;
        LinearLayout lyt;
        LinearLayout layoutContent;
        ImageButton deleteButton,editButton;
        public MyViewHolder(View view) {
            super(view);
            texttitle = view.findViewById(R.id.item_notestitle);
            description = view.findViewById(R.id.item_notesdescription);

            layoutContent = view.findViewById(R.id.noteslis);

            deleteButton= view.findViewById(R.id.imagebttn);
            editButton= view.findViewById(R.id.imageedit);
            // mydb is an adapter field, so each new holder replaces the helper created by the one
            // before it.
            mydb = new DatabaseHelper(context);


        }



    }


    public NotesAdapter(List<NotesInfo> itemList){
        this.notesList = itemList;
    }


    public NotesAdapter(Context context, List<NotesInfo> notesList) {
        this.context=context;
        this.notesList = notesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_notes_list, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // notesInfo is a field, so after a pass it refers to the last bound note; the click
        // handlers below read the holder's views instead.
        notesInfo = notesList.get(position);
        String book = notesInfo.getBook();
        String chapter = notesInfo.getChapter();
        String verse = notesInfo.getVerse();
        String data = notesInfo.getData();
        // A null book or chapter falls back to "Matthew" or "1". A null verse is not replaced and
        // prints as "null" in the title.
        if (book == null) {
            book = "Matthew";
        }
        if (chapter == null) {
            chapter = "1";
        }
        holder.texttitle.setText(book + ":" + chapter + "-" + verse);
        holder.description.setText(data);


        holder.deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // The database note is matched by the description text on screen, and the list
                // entry by the position captured at bind time.
                mydb.notesdelete(holder.description.getText().toString());
                notesList.remove(position);

                notifyDataSetChanged();
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, notesList.size());




            }
        });


        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog starts with the shown text, and the save handler also uses that text
                // as the key for the update.
                showDialog(holder.description.getText().toString());



            }
        });

    }



    /**
     * Builds the edit dialog on each call from the editdialogue layout, with no title bar, and
     * shows it once all three buttons are wired.
     */
    public void showDialog(String text) {
        VersesListAdapter.dialog = new Dialog(context);
        VersesListAdapter.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        VersesListAdapter.dialog.setContentView(R.layout.editdialogue);
        EditText editText = VersesListAdapter.dialog.findViewById(R.id.edit_text);
        editText.setText(text);

        Button buttonClip = VersesListAdapter.dialog.findViewById(R.id.btn_copy);

        Button buttonDismiss = VersesListAdapter.dialog.findViewById(R.id.btn_cancel);

        Button buttonSave= VersesListAdapter.dialog.findViewById(R.id.btn_save);



        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // notesupdate receives the original text and the trimmed edited text; its boolean
                // result only decides which toast appears.
                if(mydb.notesupdate(text,editText.getText().toString().trim()) ){
                    Toast.makeText(context, "Updated", Toast.LENGTH_SHORT).show();
                } else{
                    Toast.makeText(context, "Not Updated", Toast.LENGTH_SHORT).show();
                }

                // Whether or not the update succeeds, it closes the dialog and reopens
                // NotesActivity in place of this one, and that is what reloads the notes from the
                // database.
                VersesListAdapter.dialog.dismiss();
                notifyDataSetChanged();
                Intent intent  = new Intent(context, NotesActivity.class);
                context.startActivity(intent);
                ((NotesActivity) context).finish();

            }
        });
        buttonClip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the current trimmed contents of the edit box, so edits can be copied even
                // if they are never saved.
                String copyText = editText.getText().toString().trim();
                clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // "data" is the clip label. The toast appears just before the clip is set.
                ClipData clipData = ClipData.newPlainText("data", copyText);
                Toast.makeText(context, ("Text Coppied to clipboard"), Toast.LENGTH_SHORT).show();
                clipboardManager.setPrimaryClip(clipData);
            }
        });

        buttonDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog and writes nothing to the database.
                VersesListAdapter.dialog.dismiss();

            }
        });

        VersesListAdapter.dialog.show();
    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }




}
