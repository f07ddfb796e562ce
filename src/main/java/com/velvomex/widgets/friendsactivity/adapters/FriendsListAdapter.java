/*
 * Each row is a horizontal LinearLayout built in code: an ImageTitleListRow takes the spare width,
 * and a wrap-content button sits to its right. Binding turns a User into an ImageTitleVM and picks
 * the button label from isFollowing. Tapping the button only posts an event; the label changes
 * only when the row is bound again after a notify call.
 */
package com.velvomex.widgets.friendsactivity.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.velvomex.alnozo.R;
import com.velvomex.events.addfriends.UserFollowUnfollowEvent;
import com.velvomex.interfaces.ListItemSelectedListener;
import com.velvomex.networking.response.User;
import com.velvomex.widgets.friendsactivity.frienddetail.ImageTitleListRow;
import com.velvomex.widgets.friendsactivity.model.ImageTitleVM;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Shows the given list of users itself (not a copy): name and avatar, and a button that follows
 * or unfollows the user by posting a UserFollowUnfollowEvent on the default EventBus. A row tap
 * goes to the listener with its position.
 */
public class FriendsListAdapter extends RecyclerView.Adapter<FriendsListAdapter.ViewHolder> {

    private final List<User> mData;
    /**
     * May stay null; row taps are then ignored, but the follow button still posts its event.
     */
    private ListItemSelectedListener mListener;

    public FriendsListAdapter(List<User> data) {
        mData = data;
    }

    public void setOnItemSelectedListener(ListItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout rowLayout = new LinearLayout(parent.getContext());
        // RecyclerView.LayoutParams, since this layout is the item's root view inside the
        // RecyclerView.
        rowLayout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageTitleListRow row = new ImageTitleListRow(parent.getContext());
        // Width 0 with weight 1 gives the row all the width the button leaves free.
        rowLayout.addView(row, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button followButton = new Button(parent.getContext());
        rowLayout.addView(followButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(rowLayout, row, followButton);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        User user = mData.get(position);
        // Null name parts become empty and the joined name is trimmed. For example, "Ann" with a
        // null last name gives "Ann", and both null gives "".
        String firstName = user.getFirstName() == null ? "" : user.getFirstName();
        String lastName = user.getLastName() == null ? "" : user.getLastName();
        holder.row.updateUI(new ImageTitleVM((firstName + " " + lastName).trim(), user.getAvatar()));
        // A followed user gets the unfollow label, and any other user gets the follow label.
        holder.followButton.setText(user.isFollowing() ? R.string.friends_unfollow : R.string.friends_follow);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageTitleListRow row;
        final Button followButton;

        ViewHolder(LinearLayout rowLayout, ImageTitleListRow row, Button followButton) {
            super(rowLayout);
            this.row = row;
            this.followButton = followButton;
            // The position is read at tap time, so it stays right after list changes; NO_POSITION
            // is ignored.
            row.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (mListener != null && position != RecyclerView.NO_POSITION) {
                    mListener.onListItemSelected(position, v);
                }
            });
            // Needs no listener: the event, carrying the User object from the list, goes to
            // whatever subscribes on the default EventBus.
            followButton.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    EventBus.getDefault().post(new UserFollowUnfollowEvent(mData.get(position)));
                }
            });
        }
    }
}
