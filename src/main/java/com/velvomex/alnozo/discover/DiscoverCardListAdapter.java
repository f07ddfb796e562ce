/*
 * Binds a list of cards to ListView rows, each showing a name, a description, a circular icon and
 * a bookmark toggle. getView inflates a row only when no recycled view is given, caches its child
 * views in a holder stored as the view's tag, and reuses that holder on later binds. Tapping a
 * row's bookmark icon sends that card's id to the injected bookmark service. When the reply
 * arrives on the main thread, the adapter asks the list to rebind its rows. The constructor fills
 * the injected fields, so they are set before the list requests any row.
 */
package com.velvomex.alnozo.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.Card;
import com.velvomex.util.ImageLoaderUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class DiscoverCardListAdapter extends BaseAdapter {

    public static final String TAG = DiscoverCardListAdapter.class.getSimpleName();
    
    public LayoutInflater inflater;
    public ArrayList<Cell> mDataSource;
    public Context mContext;

    @Inject BookmarkService bookmarkService;
    @Inject UserManager userManager;
    @Inject CompositeSubscription compositeSubscription;

    public DiscoverCardListAdapter(Context context, ArrayList<Cell> items) {
        mContext = context;
        mDataSource = items;
        inflater = LayoutInflater.from(context);
        // Fills the three @Inject fields. It must run before any bookmark tap, because
        // toggleBookmark uses bookmarkService and compositeSubscription.
        App.getInstance().getAppComponent().inject(this);
    }

    /**
     * Caches a row's child views, so findViewById runs only when a row is first inflated and not
     * on every rebind.
     */
    private static class DiscoverListViewHolder {
        public TextView nameTextView;
        public TextView descriptionTextView;
        public ImageView imageView;
        public ImageView bookmarkButton;
    }

    /**
     * Sends the card's numeric id as a string, so id 42 becomes "42". The reply's content is not
     * read; it only triggers notifyDataSetChanged on the main thread, so getView rebinds the
     * visible rows.
     */
    private void toggleBookmark(final Card node, final ImageView mCardListViewHolder) {
        compositeSubscription.add(bookmarkService.toggleBookmark(Integer.toString(node.getId())).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(bookmarkResponse -> this.notifyDataSetChanged()));
    }

    private void setButtonSelected(boolean isBookmarked, ImageView bookmarkImageView) {
        if(isBookmarked)
            bookmarkImageView.setBackgroundResource(R.drawable.img_bookmark_icon_purple_selected);
        else
            bookmarkImageView.setBackgroundResource(R.drawable.img_bookmark_icon_purple);
    }

    @Override
    public int getViewTypeCount() {
        // There is a single row layout, so any recycled convertView fits any position.
        return 1;
    }   

    @Override
    public Object getItem(int position) {
        return mDataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same card only while the list order
        // stays unchanged.
        return position;
    }   

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        final DiscoverListViewHolder viewHolder;
        // A null convertView means no recycled row is available. A new row is inflated with
        // attachToRoot false, leaving it to the ListView to attach it.
        if (convertView == null) {
            viewHolder = new DiscoverListViewHolder();
            convertView = inflater.inflate(R.layout.category_card_list_item_layout, parent, false);
            viewHolder.nameTextView = (TextView) convertView.findViewById(R.id.card_list_item_name_text_view);
            viewHolder.descriptionTextView = (TextView) convertView.findViewById(R.id.card_list_item_description_text_view);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.card_list_item_image_loading_view);
            viewHolder.bookmarkButton = (ImageView) convertView.findViewById(R.id.card_list_item_bookmark_image_button);

            //Get rid of the default highlight on the bookmark button
            viewHolder.bookmarkButton.setFocusable(false);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DiscoverListViewHolder) convertView.getTag();
        }

        // A null entry skips all binding, so a recycled row keeps whatever content it last showed.
        final Card card = (Card)mDataSource.get(position);
        if(card != null) {
            viewHolder.nameTextView.setText(card.getName());
            viewHolder.descriptionTextView.setText(card.getDescription());
            ImageLoaderUtil.loadCircleImage(card.getIcon90x90_2(), viewHolder.imageView);

            setButtonSelected(card.isBookmarked(), viewHolder.bookmarkButton);

            // The listener is replaced on every bind, so a recycled row toggles the card now at
            // its position and not the one it first showed.
            viewHolder.bookmarkButton.setOnClickListener(view -> toggleBookmark(card, viewHolder.bookmarkButton));

            //Increase bookmark image button's click area
            final ImageView mBookmarkImageView = viewHolder.bookmarkButton;
            // The TouchDelegate goes on the button's parent, because that parent receives touches
            // in the enlarged area and forwards them to the button.
            final View parentView = (View) mBookmarkImageView.getParent();
            // This is posted to run after layout, because before layout getHitRect would give a
            // rectangle with no size.
            parent.post(() -> {
                final android.graphics.Rect mRectangle = new android.graphics.Rect();
                mBookmarkImageView.getHitRect(mRectangle);
                // Adds 50 pixels on each side. For example, a 48×48 button at (100,20) becomes a
                // 148×148 area from (50,-30) to (198,118).
                final int ADDITIONAL_HIT_RECT = 50;
                mRectangle.top -= ADDITIONAL_HIT_RECT;
                mRectangle.left -= ADDITIONAL_HIT_RECT;
                mRectangle.bottom += ADDITIONAL_HIT_RECT;
                mRectangle.right += ADDITIONAL_HIT_RECT;
                // A view holds only one TouchDelegate, so each bind replaces the one set before.
                parentView.setTouchDelegate(new TouchDelegate(mRectangle, mBookmarkImageView));
            });
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // A null data source counts as an empty list instead of throwing.
        return mDataSource != null? mDataSource.size() : 0;
    }
}
