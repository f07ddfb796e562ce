package com.velvomex.alnozo.common;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * One section of a SectionedAdapter list: its items, the holder it makes for them and how it binds
 * them (positions relative to the section).
 */
public abstract class SectionViewModel {

    public abstract int getItemCount();

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, int position);
}
