/*
 * Draws the related-card rows for CardDetailsRelatedCardsListView from the list of name, image and
 * id objects it is given. Each row reuses the layout and view ids of the who-owns list. It caches
 * the text and image views in a holder stored as the row's tag, so recycled rows skip the
 * findViewById lookups.
 */
package com.velvomex.alnozo.carddetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.util.ImageLoaderUtil;

import java.util.ArrayList;

/**
 * Adapter for viewing related cards of card details
 */
public class CardDetailsRelatedCardsListViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    /**
     * The same list object the list view keeps in mDataSource, so both index it the same way.
     */
    private ArrayList<CardDetailsRelatedCardsListView.CardDetailsRelatedCardsObject> dataSource;

    public CardDetailsRelatedCardsListViewAdapter(
            Context context,
            ArrayList<CardDetailsRelatedCardsListView.CardDetailsRelatedCardsObject> dataSource) {
        inflater = LayoutInflater.from(context);
        this.dataSource = dataSource;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows nothing instead of failing.
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Expects 0 <= position < getCount(); there is no null guard, unlike getCount.
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions are used as ids, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardDetailsRelatedCardsListView.CardDetailsRelatedCardsObject entryItemRef =
                dataSource.get(position);

        CardDetailsWhoOwnsListViewHolder holder;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // child views are looked up once.
        if (convertView == null) {
            holder = new CardDetailsWhoOwnsListViewHolder();

            // Passing false attaches nothing yet; the ListView adds the row itself, and parent is
            // used only for layout params.
            convertView = inflater.inflate(
                    R.layout.card_details_who_owns_listview_item_layout, parent, false);

            holder.textView = (TextView) convertView.findViewById(
                    R.id.card_details_who_owns_listview_item_text_view_name);

            holder.imageView = (ImageView) convertView.findViewById(
                    R.id.card_details_who_owns_listview_item_image_view);

            // The tag carries the holder so a recycled row can get its views back without
            // searching.
            convertView.setTag(holder);
        } else {
            // Recycled rows always come from this adapter, so the tag is one of its holders.
            holder = (CardDetailsWhoOwnsListViewHolder) convertView.getTag();
        }

        holder.textView.setText(entryItemRef.name);
        // Loads the image as a circle. It is run on every bind so a recycled row shows the current
        // card's picture.
        ImageLoaderUtil.loadCircleImage(entryItemRef.imageUrl, holder.imageView);

        return convertView;
    }

    /**
     * Caches the row's name text view and image view.
     */
    private static class CardDetailsWhoOwnsListViewHolder {

        public TextView textView;

        public ImageView imageView;
    }
}
