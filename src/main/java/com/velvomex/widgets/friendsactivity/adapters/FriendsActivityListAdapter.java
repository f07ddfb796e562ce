/*
 * Has a single view type and builds each row in code. Binding a recycled row just hands it the
 * model at its position. Because the adapter holds the caller's list, changes to that list show
 * only after the matching RecyclerView notify call.
 */
package com.velvomex.widgets.friendsactivity.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.velvomex.interfaces.ListItemSelectedListener;
import com.velvomex.widgets.friendsactivity.FriendsActivityListRow;
import com.velvomex.widgets.friendsactivity.model.FriendActivityModel;

import java.util.List;

/**
 * Shows the given list itself (not a copy), one FriendsActivityListRow an entry; a row tap goes to
 * the listener with its position.
 */
public class FriendsActivityListAdapter extends RecyclerView.Adapter<FriendsActivityListAdapter.ViewHolder> {

    private final List<FriendActivityModel> mData;
    /**
     * May stay null; taps are then ignored.
     */
    private ListItemSelectedListener mListener;

    public FriendsActivityListAdapter(List<FriendActivityModel> data) {
        mData = data;
    }

    public void setOnItemSelectedListener(ListItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new FriendsActivityListRow(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.row.updateUI(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final FriendsActivityListRow row;

        ViewHolder(FriendsActivityListRow row) {
            super(row);
            this.row = row;
            // The position is read at tap time, not kept from bind, so it stays right after items
            // are inserted or removed. NO_POSITION, a row not currently bound to an item, is
            // ignored.
            row.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (mListener != null && position != RecyclerView.NO_POSITION) {
                    mListener.onListItemSelected(position, v);
                }
            });
        }
    }
}
