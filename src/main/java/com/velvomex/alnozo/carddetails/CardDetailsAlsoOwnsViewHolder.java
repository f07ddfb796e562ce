/*
 * Binds one friend cell. The avatar is loaded into a circular image, the initials text shows only
 * when no image URL is present, and a button over the item opens that friend's detail screen.
 */
package com.velvomex.alnozo.carddetails;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.util.ValidationUtils;
import com.velvomex.widgets.friendsactivity.frienddetail.FriendDetailActivity;
import com.velvomex.base.ui.widgets.misc.ViewTouchListener;

public class CardDetailsAlsoOwnsViewHolder extends RecyclerView.ViewHolder {

    private final ImageView mImageView;
    private final TextView mTextView;
    private CardDetailsAlsoOwnsObject mObject;

    public CardDetailsAlsoOwnsViewHolder(View itemView) {
        super(itemView);

        mImageView = (ImageView) itemView.findViewById(R.id.card_details_also_owns_image_view);
        mTextView = (TextView) itemView.findViewById(R.id.card_details_also_owns_text_view);

        Button button = (Button) itemView.findViewById(R.id.card_details_also_owns_item_button);
        button.setOnTouchListener(new ViewTouchListener(itemView));
        button.setOnClickListener(view -> {

            // mObject is read at click time, so a click follows whichever object was bound last.
            FriendDetailActivity.startActivity(itemView.getContext(), mObject.friendId);
            Log.d("stash", String.format("clicked user %s, id = %s", mObject.initials, mObject.friendId));
        });
    }

    public void bindDataObject(CardDetailsAlsoOwnsObject object) {
        mObject = object;
        // Resetting visibility first undoes any hidden state left by an earlier bind of this
        // recycled holder.
        mTextView.setVisibility(View.VISIBLE);

        ImageLoaderUtil.loadCircleImage(object.imageUrl, mImageView);
        // A null or empty URL keeps the initials, so an empty URL shows "AL"; a non-empty URL
        // clears and hides them.
        if (ValidationUtils.isNotNullAndNotEmpty(object.imageUrl)) {
            mTextView.setText(null);
            mTextView.setVisibility(View.INVISIBLE);
        } else {
            mTextView.setText(object.initials);
        }
    }
}
