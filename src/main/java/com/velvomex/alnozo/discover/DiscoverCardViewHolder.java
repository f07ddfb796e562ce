/*
 * Holds one card row's views for a RecyclerView and binds a card to them through update. The
 * constructor looks up the child views, fills the injected fields and wires two clicks. Tapping
 * the bookmark container toggles the bookmark for the id stored in its tag. Tapping the row opens
 * the card details screen for the current card. On a successful toggle reply, the current card's
 * bookmark flag is set to match and the card is sent in a local broadcast. The bookmark click
 * relies on update having already set the container's tag.
 */
package com.velvomex.alnozo.discover;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.BookmarkResponse;
import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.carddetails.CardDetailsActivity;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.Card;
import com.velvomex.util.ImageLoaderUtil;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

// Provides a reference to each view within the card list item
public class DiscoverCardViewHolder extends RecyclerView.ViewHolder {

    public static final String TAG = DiscoverCardViewHolder.class.getSimpleName();

    @Inject BookmarkService bookmarkService;
    @Inject UserManager userManager;
    @Inject CompositeSubscription compositeSubscription;

    /**
     * This is the card most recently bound by update. The click handlers read it at click time, so
     * after a rebind they act on the newest card.
     */
    private Card mCard;

    public TextView mNameTextView;
    public TextView mDescriptionTextView;
    public ImageView mImageLoadingView;
    public ImageView mBookmarkButton;
    public ViewGroup mBookmarkContainer;
    public TextView mRecommended;

    public DiscoverCardViewHolder(View v) {
        super(v);
        mNameTextView = (TextView) v.findViewById(R.id.card_list_item_name_text_view);
        mDescriptionTextView = (TextView) v.findViewById(R.id.card_list_item_description_text_view);
        mImageLoadingView = (ImageView) v.findViewById(R.id.card_list_item_image_loading_view);
        mBookmarkContainer = (ViewGroup) v.findViewById(R.id.card_list_item_bookmark_image_button_container);
        mBookmarkButton = (ImageView) v.findViewById(R.id.card_list_item_bookmark_image_button);
        mRecommended = (TextView) v.findViewById(R.id.card_list_item_recommended_textView);

        // Injection happens here, before any click can run, because the bookmark handler uses
        // bookmarkService and compositeSubscription.
        App.getInstance().getAppComponent().inject(this);
        mBookmarkContainer.setOnClickListener((View view) -> {
            // The tag is the card id string set by update, such as "42". If update has not run,
            // getTag returns null and toString throws.
            String tag = view.getTag().toString();

            compositeSubscription.add(bookmarkService.toggleBookmark(tag).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe((BookmarkResponse bookmarkResponse) -> {
                        // API response.
                        if (!bookmarkResponse.hasError()) {
                            // Any toggle value other than "on", compared without case and
                            // including null, is treated as off.
                            if ("on".equalsIgnoreCase(bookmarkResponse.getToggle())) {
                                // Update the model shared object.
                                broadcastBookmarkChange(true);
                            } else {
                                broadcastBookmarkChange(false);
                            }
                        }
                    }));
        });

        v.setOnClickListener((View view) -> {
            // Open the card details screen
            if(mCard != null) {
                // Passes the card's string id, not the numeric id used for bookmarking.
                CardDetailsActivity.startActivity(v.getContext(), mCard.getStringId());
            }
        });
    }

    /**
     * Sets the flag on mCard first, so the card placed in the intent already carries the new
     * state.
     */
    private void broadcastBookmarkChange(boolean isOn){
        mCard.setBookmarked(isOn);
        // Receivers must register for this exact action with LocalBroadcastManager, and it is
        // delivered only inside this app's process.
        Intent broadcastEvent = new Intent("com.velvomex.alnozo.action.BOOKMARK_UPDATE");
        broadcastEvent.putExtra("card", mCard);
        LocalBroadcastManager.getInstance(itemView.getContext()).sendBroadcast(broadcastEvent);
    }


    private void setBookmarkStatus(boolean isBookmarked) {
        if (isBookmarked) {
            mBookmarkButton.setBackgroundResource(R.drawable.img_bookmark_icon_purple_selected);
        } else {
            mBookmarkButton.setBackgroundResource(R.drawable.img_bookmark_icon_purple);
        }
    }

    public void update(Card card, boolean isRecommended) {
        mCard = card;
        mNameTextView.setText(card.getName());
        mDescriptionTextView.setText(card.getDescription());
        // The id is stored as a string tag so the bookmark click can pass it straight to
        // toggleBookmark; id 42 is tagged "42".
        mBookmarkContainer.setTag(String.valueOf(card.getId()));

        // Load the card icon as a circle image
        ImageLoaderUtil.loadCircleImage(card.getIcon90x90_2(), mImageLoadingView);

        // Show/hide in Recommended View.
        if(isRecommended) {
            mRecommended.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the row layout is the same
            // whether or not the card is recommended.
            mRecommended.setVisibility(View.INVISIBLE);
        }

        // Runs on every bind, so a recycled holder does not keep the previous card's bookmark
        // icon.
        setBookmarkStatus(card.isBookmarked());
    }
}
