/*
 * Fills a two-column list row from a LeftRightStringCell, with the left string as the title and
 * the right string as the detail text.
 */
package com.velvomex.alnozo.carddetails;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velvomex.alnozo.R;

public class CardDetailInfoViewHolder extends RecyclerView.ViewHolder {

    public TextView mTitleTextView;
    public TextView mDetailTextView;

    public CardDetailInfoViewHolder(View v) {
        super(v);

        mTitleTextView = (TextView) v.findViewById(R.id.card_details_info_list_item_left_string);
        mDetailTextView = (TextView) v.findViewById(R.id.card_details_info_list_item_right_string);

    }

    public void update(LeftRightStringCell entryItem) {

        mTitleTextView.setText(entryItem.leftString);

        // A recycled holder may still show an earlier row's detail, so the null case clears it;
        // INVISIBLE rather than GONE keeps its space in the layout.
        if (entryItem.rightString != null) {
            mDetailTextView.setText(entryItem.rightString);
            mDetailTextView.setVisibility(View.VISIBLE);
        } else {
            mDetailTextView.setText("");
            mDetailTextView.setVisibility(View.INVISIBLE);
        }
    }

}
