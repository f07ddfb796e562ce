/*
 * Base for list models that use a single row layout. It inflates itemResourceId for each new row
 * and leaves holder creation, binding and the item count to subclasses. SimpleRecyclerAdapter
 * reaches all of it through createViewHolder, bindViewHolder, getTotalCount and getViewType.
 */
package com.velvomex.alnozo.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SimpleRecyclerViewModel {

    protected static final int ITEM_VIEW_TYPE = 0;

    protected int itemResourceId;

    public SimpleRecyclerViewModel(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /**
     * The adapter reads this value, not getItemCount; here the two are the same.
     */
    public int getTotalCount() {
        return getItemCount();
    }

    /**
     * Every position has view type 0 unless a subclass overrides this.
     */
    public int getViewType(int position) {
        return ITEM_VIEW_TYPE;
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Passing the parent with attachToRoot false applies the layout's params without adding
        // the view, because RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(itemResourceId, parent, false);
        return createItemViewHolder(v);
    }

    public void bindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(View v);

    public abstract void bindItemViewHolder(final RecyclerView.ViewHolder holder, int position);

    public abstract int getItemCount();
}
