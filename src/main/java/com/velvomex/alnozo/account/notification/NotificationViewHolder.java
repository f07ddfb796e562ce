/*
 * Holds one notification row in a RecyclerView and binds a Notification into it. update shows
 * either a placeholder circle, when the notification has no 1x icon URL, or the loaded icon, then
 * sets the message and date text and installs a click listener. A click opens the notification's
 * deep link and then asks the user service to mark it as seen, adding that subscription to the
 * caller's CompositeSubscription so the caller controls when it is unsubscribed.
 */
package com.velvomex.alnozo.account.notification;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.DeepLinkController;
import com.velvomex.alnozo.model.Notification;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.widgets.fonted.FontedTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class NotificationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.account_notifications_listview_item_imageview)
    ImageView acctNotifImageView;

    @BindView(R.id.account_notifications_listView_item_top_textView)
    FontedTextView acctNotifTitleTextView;

    @BindView(R.id.account_notifications_listView_item_bottom_textView)
    FontedTextView acctNotifDetailTextView;

    public NotificationViewHolder(View itemView)
    {
        super(itemView);
        // Fills the three annotated view fields from itemView; update must only run after this.
        ButterKnife.bind(this, itemView);
    }

    public void update(Notification notification, CompositeSubscription compositeSubscription,
                       UserService userService, DeepLinkController deepLinkController)
    {

        // The notification and its image object must be non-null; only the 1x icon may be missing.
        if(notification.getNotificationImage().getIcon1x() == null)
        {
            // Both sizes are read from dimension resources as whole pixels and passed, together
            // with the placeholder colour, to the circle builder.
            int sizeOfCircle = itemView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.account_layout_avatar_text_size);

            int radius = itemView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.account_layout_avatar_size);

            int circleColor = ContextCompat.getColor(this.itemView.getContext(), R.color.generic_null_image_color);

            // An empty character array is passed as the initials, with the font name given as a
            // plain string.
            acctNotifImageView.setImageBitmap(ImageLoaderUtil.circleInitialImage(new char[0],"lato_light",
                    sizeOfCircle,radius,circleColor));
        }
        else{
            ImageLoaderUtil.loadCircleImage(notification.getNotificationImage().getIcon1x(), acctNotifImageView);

        }

        acctNotifTitleTextView.setText(notification.getMessage());
        acctNotifDetailTextView.setText(notification.getDateString());
        // Setting a listener replaces the previous one, so a recycled holder only reacts for the
        // notification it was last updated with.
        itemView.setOnClickListener(view -> {
                    deepLinkController.goToDeepLink(notification.getDeepLink());
                    // The deep link opens first; the seen request follows, and both its result and
                    // any error are discarded, so the row shows no feedback on whether marking
                    // succeeded.
                    compositeSubscription.add(
                            userService.markNotificationAsSeen(notification.getId())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(result -> {}, error -> {}));
                });
    }
}
