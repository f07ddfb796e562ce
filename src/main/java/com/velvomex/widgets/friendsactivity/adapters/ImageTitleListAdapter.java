/*
 * Has a single view type and builds each row in code. Binding hands the ImageTitleVM at its
 * position straight to the row. Because the adapter holds the caller's list, changes to that list
 * show only after the matching RecyclerView notify call.
 */
package com.velvomex.widgets.friendsactivity.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.velvomex.interfaces.ListItemSelectedListener;
import com.velvomex.widgets.friendsactivity.frienddetail.ImageTitleListRow;
import com.velvomex.widgets.friendsactivity.model.ImageTitleVM;

import java.util.List;

/**
 * Shows the given list itself (not a copy), one ImageTitleListRow an entry; a row tap goes to the
 * listener with its position.
 */
public class ImageTitleListAdapter extends RecyclerView.Adapter<ImageTitleListAdapter.ViewHolder> {

    private final List<ImageTitleVM> mData;
    /**
     * May stay null; taps are then ignored.
     */
    private ListItemSelectedListener mListener;

    public ImageTitleListAdapter(List<ImageTitleVM> data) {
        mData = data;
    }

    public void setOnItemSelectedListener(ListItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new ImageTitleListRow(parent.getContext()));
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
        final ImageTitleListRow row;

        ViewHolder(ImageTitleListRow row) {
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
