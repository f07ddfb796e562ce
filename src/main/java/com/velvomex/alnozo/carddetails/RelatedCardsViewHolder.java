/*
 * A RecyclerView holder for one related-card row, using the same name and image view ids as the
 * who-owns row layout. update fills the name and a circle-cropped image from a related-card
 * object. A tap opens the home screen and then the card's detail screen.
 */
package com.velvomex.alnozo.carddetails;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.util.ImageLoaderUtil;

public class RelatedCardsViewHolder extends RecyclerView.ViewHolder {
    private TextView mTextView;
    private ImageView mImageView;

    public RelatedCardsViewHolder(View itemView) {
        super(itemView);
        // get the reference of item view's
        mTextView = (TextView) itemView.findViewById(R.id.card_details_who_owns_listview_item_text_view_name);
        mImageView = (ImageView) itemView.findViewById(R.id.card_details_who_owns_listview_item_image_view);

        // handle item Clicks and call your activity
        itemView.setOnClickListener(v -> {
            // The home screen is started first, so the detail screen opens above it.
            HomeActivity.startActivity(itemView.getContext());
            // The card id comes from the clicked view's tag, so the tag must be non-null before a
            // tap or toString throws.
            CardDetailsActivity.startActivity(itemView.getContext(), v.getTag().toString());
        });
    }

    public void update(CardDetailsRelatedCardsListView.CardDetailsRelatedCardsObject cardObject) {
        // A null object leaves the row showing whatever it was last bound to.
        if (null != cardObject) {
            mTextView.setText(cardObject.name);
            ImageLoaderUtil.loadCircleImage(cardObject.imageUrl, mImageView);
        }
    }
}
