/*
 * Shows book names in a RecyclerView using the book_item row layout, and opens MainActivity when a
 * name is tapped. Binding is handed to ViewHolder.bind, which sets the text and a click handler.
 * That handler stores the name in Common.selectBook and starts MainActivity with "id" from
 * Common.value and "move" set to 1.
 */
package com.cmcm.transfers.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.transfers.MainActivity;
import com.cmcm.transfers.R;
import com.cmcm.transfers.common.Common;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, so the no-argument constructor gives an adapter that reports zero
     * items.
     */
    private List<String> values = new ArrayList<>();
    View itemView;
    ViewHolder viewHolder;

    private OnItemClickListener listener;

    public RecyclerViewAdapter(){

    }

    public RecyclerViewAdapter(Context context, List<String> values){
        this.context=context;
        this.values=values;

    }

    @Override
    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params on the row's XML root are not
        // resolved against the RecyclerView.
        itemView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.book_item,null);
        // The itemView and viewHolder fields keep only the most recently created row.
        viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewAdapter.ViewHolder holder, final int position) {
        holder.bind(values.get(position), position, context);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtBook;
        LinearLayout lnItem;

        public ViewHolder(View itemView) {
            super(itemView);
            txtBook = itemView.findViewById(R.id.txtBook);
            lnItem = itemView.findViewById(R.id.lnItem);
        }

        public void bind(String value, int position, Context context) {
            txtBook.setText(value);
            // The listener is set on the text view, not on lnItem, so only taps that land on
            // txtBook react.
            txtBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Common.getInstance().selectBook = value;
                    Intent intent  = new Intent(context, MainActivity.class);
                    intent.putExtra("id", Common.getInstance().value);
                    intent.putExtra("move", 1);
                    context.startActivity(intent);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

}
