/*
 * A drawer section of exactly one row that shows a single NavDrawerEntry in the highlight cell
 * layout and reports a tap on that row to a listener as the entry's type.
 */
package com.velvomex.ui.drawer;

import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.SectionViewModel;

public class DrawerHighlightViewModel extends SectionViewModel<DrawerHighlightViewHolder> {

    private final NavDrawerEntry entry;

    private NavDrawerListener listener;

    public DrawerHighlightViewModel(NavDrawerEntry entry) {
        super(R.layout.navigation_drawer_highlight_cell);
        this.entry = entry;
    }

    public void setListener(NavDrawerListener listener) {
        this.listener = listener;
    }

    @Override
    public DrawerHighlightViewHolder createItemViewHolder(View view) {
        return new DrawerHighlightViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(DrawerHighlightViewHolder holder, int position) {
        holder.update(entry);
        // The listener field is read when the tap happens, not when binding, so a listener set
        // later still gets taps, and a null listener means taps are ignored.
        holder.itemView.setOnClickListener(view -> {
            if(listener != null) {
                listener.onNavEntrySelected(entry.getType());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, so the position passed to bindItemViewHolder is not needed.
        return 1;
    }

}
