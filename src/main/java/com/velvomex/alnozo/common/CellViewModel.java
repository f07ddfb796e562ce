package com.velvomex.alnozo.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.discover.CellType;

/**
 * One cell of a CellAdapter list: inflates its layout, makes and binds its holder; its CellType's
 * id is its view type.
 */
public abstract class CellViewModel<VH extends RecyclerView.ViewHolder> {

    protected final int layoutId;

    public CellViewModel(int layoutId) {
        this.layoutId = layoutId;
    }

    public VH createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return createItemViewHolder(view);
    }

    public abstract VH createItemViewHolder(View view);

    public abstract void bindViewHolder(VH holder, int position);

    public abstract CellType getViewType();
}
