/*
 * Shows chapter numbers in a list and, when a row is tapped, records the chosen chapter and
 * reopens MainActivity. The number goes to Common.selectChapter as an Integer and to the static
 * chap field as the row's text. The intent carries "id" from Common.value and "move" set to 2,
 * where the book list uses 1.
 */
package com.cmcm.transfers.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmcm.transfers.MainActivity;
import com.cmcm.transfers.R;
import com.cmcm.transfers.common.Common;

import java.util.List;

public class ChapterListAdapter extends ArrayAdapter<Integer> {
    public final Context context;
    int chapterIndex;
    private final List<Integer> values;
    /**
     * Static, so the last tapped chapter text outlives the adapter and other classes can read it.
     */
    public static String chap;

    private static class ViewHolder {
        TextView txtChapter;
        LinearLayout lnItem;
    }

    public ChapterListAdapter(Context context, List<Integer> values) {
        super(context, -1, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ChapterListAdapter.ViewHolder holder;
        // The row is inflated only when no recycled view is passed in; otherwise the holder comes
        // back from the tag. This keeps findViewById to one pass per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context.getApplicationContext())
                    .inflate(R.layout.item_chapter, null);

            holder = new ChapterListAdapter.ViewHolder();
            holder.txtChapter = convertView.findViewById(R.id.txtChapter);
            holder.lnItem = convertView.findViewById(R.id.lnItem);

            convertView.setTag(holder);
        } else {
            holder = (ChapterListAdapter.ViewHolder) convertView.getTag();
        }
        final Integer chapter = values.get(position);
        // String.valueOf is needed because an Integer passed to setText would unbox to int and be
        // taken as a string resource id.
        holder.txtChapter.setText(String.valueOf(chapter));
        holder.lnItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.getInstance().selectChapter = chapter;
                chap = holder.txtChapter.getText().toString();
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("id", Common.getInstance().value);
                intent.putExtra("move", 2);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
