/*
 * Base for lists with one header row followed by a count of item rows that each subclass supplies.
 * Positions are shifted by one for both view types and binding: position 0 is the header and
 * position n maps to item n-1. Subclasses supply the count, the two view holders and the two bind
 * steps, while this class inflates the header or item layout chosen by view type.
 */
package com.velvomex.alnozo.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class HeaderRecyclerViewModel {

    /**
     * View types returned by getViewType and switched on in createViewHolder; any value other than
     * the header type is treated as an item.
     */
    protected static final int HEADER_VIEW_TYPE = 0;
    protected static final int ITEM_VIEW_TYPE = 1;

    protected int headerResourceId;
    protected int itemResourceId;

    public HeaderRecyclerViewModel(int headerResourceId, int itemResourceId) {
        this.headerResourceId = headerResourceId;
        this.itemResourceId = itemResourceId;
    }

    public int getTotalCount() {
        // Adds one for the header, so three items give four rows, and an empty list still shows
        // the header.
        return getItemCount() + 1;
    }

    public abstract int getItemCount();

    public int getViewType(int position) {
        return position == 0 ? HEADER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View itemView;
        switch (viewType) {
            case HEADER_VIEW_TYPE:
                itemView = LayoutInflater.from(parent.getContext()).inflate(headerResourceId, parent, false);
                viewHolder = createHeaderViewHolder(itemView);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(itemResourceId, parent, false);
                viewHolder = createItemViewHolder(itemView);
                break;
        }

        return viewHolder;
    }

    public abstract RecyclerView.ViewHolder createHeaderViewHolder(View view);

    public abstract RecyclerView.ViewHolder createItemViewHolder(View view);

    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (position) {
            case 0:
                bindHeaderViewHolder(holder);
                break;
            default:
                // Item positions are zero-based past the header, so adapter position 3 binds item
                // 2.
                bindItemViewHolder(holder, position - 1);
                break;
        }
    }

    public abstract void bindHeaderViewHolder(RecyclerView.ViewHolder holder);

    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

}
