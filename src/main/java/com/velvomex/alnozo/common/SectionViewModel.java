package com.velvomex.alnozo.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One section of a SectionedAdapter list: its items, the layout each row inflates, the holder it
 * makes for a row and how it binds one (positions relative to the section).
 */
public abstract class SectionViewModel<VH extends RecyclerView.ViewHolder> {

    private final int layoutId;

    public SectionViewModel(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract int getItemCount();

    public abstract VH createItemViewHolder(View view);

    public abstract void bindItemViewHolder(VH holder, int position);

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return createItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /**
     * The holder is one this section made, so it is of the section's holder type.
     */
    @SuppressWarnings("unchecked")
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((VH) holder, position);
    }
}
