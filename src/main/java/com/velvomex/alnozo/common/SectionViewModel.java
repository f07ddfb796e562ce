package com.velvomex.alnozo.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One section of a SectionedAdapter list: its items, the layout it inflates for them, the holder
 * it makes and how it binds them (positions relative to the section).
 */
public abstract class SectionViewModel<VH extends RecyclerView.ViewHolder> {

    protected final int layoutId;

    public SectionViewModel(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract int getItemCount();

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return createItemViewHolder(view);
    }

    public abstract VH createItemViewHolder(View view);

    @SuppressWarnings("unchecked")
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((VH) holder, position);
    }

    public abstract void bindItemViewHolder(VH holder, int position);
}
