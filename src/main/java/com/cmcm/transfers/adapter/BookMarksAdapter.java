/*
 * Lists saved bookmarks in a RecyclerView: each row shows a "book:chapter-verse" title over the
 * bookmark text, with a delete button. The adapter keeps a reference to the BookmarkInfo list it
 * is given, not a copy, so removals here also change the caller's list. A delete calls
 * DatabaseHelper.datadelete with the row's shown text, then removes the item from the list and
 * refreshes the view. Each holder builds its DatabaseHelper from the context given to the
 * two-argument constructor.
 */
package com.cmcm.transfers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.transfers.BookMarksActivity;
import com.cmcm.transfers.R;
import com.cmcm.transfers.model.BookmarkInfo;
import com.cmcm.transfers.db.DatabaseHelper;

import java.util.List;

public class BookMarksAdapter extends RecyclerView.Adapter<BookMarksAdapter.MyViewHolder> {
    public List<BookmarkInfo> bookLists;
    public Context context;
    ImageView deleteImage;
    RecyclerView recyclerView;
    DatabaseHelper mydb;
    LinearLayout lyt1;
    BookMarksActivity bookMarksActivity;
    BookMarksAdapter bookadapter;
    BookmarkInfo bookmarkInfo;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView texttitle;
        TextView description;
        LinearLayout lyt;
        LinearLayout layoutcontent;
        ImageButton deleteButton;
        public MyViewHolder(View view) {
            super(view);
            texttitle = view.findViewById(R.id.item_title);
            description = view.findViewById(R.id.item_description);
            lyt = view.findViewById(R.id.lyt_delete);
            layoutcontent = view.findViewById(R.id.lis);
            // Each holder keeps its own delete button. mydb and recyclerView are adapter fields,
            // so each new holder overwrites them.
            deleteButton= view.findViewById(R.id.imagebttn);
            mydb = new DatabaseHelper(context);
            recyclerView = view.findViewById(R.id.rv_bookmark);
        }



    }

    private void clicked() {
    }

    /**
     * Leaves context unset; only the two-argument constructor supplies the context that holders
     * pass to DatabaseHelper.
     */
    public BookMarksAdapter(List<BookmarkInfo> itemList){
        this.bookLists = itemList;
    }

    public void updateData(List<BookmarkInfo> viewModels) {
    }

    public BookMarksAdapter(Context context, List<BookmarkInfo> bookList) {
        this.context=context;
        this.bookLists = bookList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_bookmark_list, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // bookmarkInfo is a field, so after binding it holds the last bound row, which is not
        // necessarily the row being clicked.
        bookmarkInfo = bookLists.get(position);
        String book = bookmarkInfo.getBook();
        String chapter = bookmarkInfo.getChapter();
        String verse = bookmarkInfo.getVerse();
        String data = bookmarkInfo.getData();
        // A missing book or chapter falls back to "Matthew" and "1". A missing verse is not
        // replaced, so a bookmark with none of them reads "Matthew:1-null".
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


                // The database row is matched by the description text shown in this holder, not by
                // position or by an id.
                mydb.datadelete(holder.description.getText().toString());
                // position is the value captured when this row was bound, and the removal and the
                // notify calls below all use it.
                bookLists.remove(position);

                notifyDataSetChanged();
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, bookLists.size());

            }
        });



    }

    @Override
    public int getItemCount() {
        // Counts the list the adapter holds, so removals made in the delete handler take effect at
        // once.
        return bookLists.size();
    }




}
