/*
 * Shows book names in a list, one inflated book_item row per name, and reacts to two kinds of
 * click. Tapping a row stores the name in the shared Common singleton and in the static book
 * field, then starts MainActivity with extras "id" from Common.value and "move" set to 1. Each
 * getView call also wires the activity's btnOldT button: its click sets Common.value to "1", loads
 * the "OLD" categories from DBManager into Common.currentBooks and puts a RecyclerViewAdapter over
 * them on the activity's listBook view. The context must be a MainActivity, because getView casts
 * it.
 */
package com.cmcm.transfers.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.transfers.MainActivity;
import com.cmcm.transfers.R;
import com.cmcm.transfers.common.Common;
import com.cmcm.transfers.db.DBManager;

import java.util.List;

public class BookListAdapter extends ArrayAdapter<String> {
    public final Context context;
    private final List<String> values;
    /**
     * Static, so the last tapped book name stays readable from other classes after this adapter is
     * gone.
     */
    public static String book;
    private static class ViewHolder {
        TextView txtBook;
        Button btnOldT;
        LinearLayout lnItem;
    }
    public BookListAdapter(Context context, List<String> values) {
        // The base class never inflates resource id -1, because getView is overridden and inflates
        // book_item itself.
        super(context, -1, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // These lookups run against the hosting activity, not the row, so they find the activity's
        // own views.
        final Button btnOldT = ((MainActivity)context).findViewById(R.id.btnOldT);
        final RecyclerView listBook = ((MainActivity)context).findViewById(R.id.listBook);
        final ViewHolder holder;
        // A recycled row carries its ViewHolder as a tag, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context.getApplicationContext())
                .inflate(R.layout.book_item, null);

            holder = new ViewHolder();
            holder.txtBook = convertView.findViewById(R.id.txtBook);
            holder.lnItem = convertView.findViewById(R.id.lnItem);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        final String bookName = values.get(position);
        holder.txtBook.setText(bookName);
        holder.lnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.getInstance().selectBook = bookName;
                book = holder.txtBook.getText().toString();
                Intent intent  = new Intent(context, MainActivity.class);
                intent.putExtra("id", Common.getInstance().value);
                intent.putExtra("move", 1);
                context.startActivity(intent);
            }
        });
        // Each getView call sets a new listener on the same activity button and replaces the
        // previous one, so the listener from the last bound row is the one in effect.
        btnOldT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "hola", Toast.LENGTH_LONG).show();
                Common.getInstance().value = "1";
                Common.getInstance().currentBooks = DBManager.getManager().getCategories("OLD");
                listBook.setAdapter(new RecyclerViewAdapter(getContext(), Common.getInstance().currentBooks));
            }
        });

        return convertView;
    }
}
