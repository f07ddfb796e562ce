/*
 * Shows notifications as rows inflated from account_notifications_listview_item, each filled by
 * NotificationViewHolder.update with the shared subscription set, user service and deep-link
 * controller. setNotifications swaps the whole list and redraws every row; before its first call
 * the list is empty and no rows show.
 */
package com.velvomex.alnozo.account.notification;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.service.UserService;
import com.velvomex.alnozo.common.DeepLinkController;
import com.velvomex.alnozo.model.Notification;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * The account screen's notification list: one NotificationViewHolder a notification; a tap opens
 * its deep link and marks it as seen through the fragment's subscription set.
 */
public class NotificationRecyclerAdapter extends RecyclerView.Adapter<NotificationViewHolder> {

    /**
     * Owned by the caller: the adapter only hands it to each bound holder and never clears it.
     */
    private final CompositeSubscription compositeSubscription;
    private final UserService userService;
    private final DeepLinkController deepLinkController;
    private List<Notification> notifications = new ArrayList<>();

    public NotificationRecyclerAdapter(CompositeSubscription compositeSubscription,
                                       UserService userService,
                                       DeepLinkController deepLinkController) {
        this.compositeSubscription = compositeSubscription;
        this.userService = userService;
        this.deepLinkController = deepLinkController;
    }

    public void setNotifications(List<Notification> notifications) {
        // A null list becomes empty so getItemCount returns 0 instead of throwing; a non-null list
        // is kept, not copied, so the caller's later edits appear only after another notify.
        this.notifications = notifications != null ? notifications : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.account_notifications_listview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        // The same three collaborators go to every holder, so a rebind on scroll changes only the
        // notification shown.
        holder.update(notifications.get(position), compositeSubscription, userService, deepLinkController);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
