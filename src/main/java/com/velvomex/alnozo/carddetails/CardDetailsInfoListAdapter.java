/*
 * Turns a list of CardDetailsInfoCell into two-column rows, left string as title and right string
 * as detail. A holder kept in each row's tag lets recycled rows skip the findViewById lookups.
 * CardDetailsInfoListView builds a new adapter whenever its data changes and reads datasource back
 * to compare.
 */
package com.velvomex.alnozo.carddetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvomex.alnozo.R;

import java.util.ArrayList;

public class CardDetailsInfoListAdapter extends BaseAdapter {

    private static class CardDetailsInfoListViewHolder {
        public TextView titleTextView;
        public TextView detailTextView;
    }

    /**
     * Public so CardDetailsInfoListView can compare it against incoming data; may be null, which
     * getCount treats as empty.
     */
    public ArrayList<CardDetailsInfoCell> datasource;
    private LayoutInflater inflater;

    public CardDetailsInfoListAdapter(final Context context, final ArrayList<CardDetailsInfoCell> objects) {
        inflater = LayoutInflater.from(context);
        this.datasource = objects;
    }

    @Override
    public int getViewTypeCount() {
        // Every row uses the same layout, so one view type is enough for recycling.
        return 1;
    }

    @Override
    public Object getItem(final int position) {
        return datasource.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The position doubles as the id, so ids are not stable if the list is changed.
        return position;
    }


    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        CardDetailsInfoListViewHolder holder;

        // Looked up before the branch, so a null datasource fails here even though getCount
        // reports zero for it.
        CardDetailsInfoCell entryItem = datasource.get(position);
        if (convertView == null) {
            holder = new CardDetailsInfoListViewHolder();
            CardDetailsInfoCell entryItemRef = entryItem;

            View v = inflater.inflate(R.layout.card_details_info_listview_item_layout, parent, false);
            holder.titleTextView = (TextView) v.findViewById(R.id.card_details_info_list_item_left_string);
            holder.detailTextView = (TextView) v.findViewById(R.id.card_details_info_list_item_right_string);
            
            holder.titleTextView.setText(entryItemRef.leftString);
            // On a fresh row a null right string leaves the detail view as the layout inflated it.
            if (entryItemRef.rightString != null) {
                holder.detailTextView.setText(entryItemRef.rightString);
                holder.detailTextView.setVisibility(View.VISIBLE);
            }

            v.setTag(holder);
            return v;
        } else {
            // The tag was set when the row was first inflated, so every recycled row carries its
            // holder.
            holder = (CardDetailsInfoListViewHolder) convertView.getTag();
            CardDetailsInfoCell entryItemRef = entryItem;

            holder.titleTextView.setText(entryItemRef.leftString);
            if (entryItemRef.rightString != null) {
                holder.detailTextView.setText(entryItemRef.rightString);
                holder.detailTextView.setVisibility(View.VISIBLE); // Make sure this is visible after a view reuse
            }
            else 
            {
                // A recycled row may still show an earlier cell's detail; for example a row that
                // showed a value and is reused for a cell with a null right string is cleared and
                // made INVISIBLE, which keeps its space in the layout.
                holder.detailTextView.setText("");
                holder.detailTextView.setVisibility(View.INVISIBLE); // Make sure this is hidden after a view reuse
            }

            return convertView;
        }
    }

    @Override
    public int getCount() {
        return datasource != null ? datasource.size() : 0;
    }
}
