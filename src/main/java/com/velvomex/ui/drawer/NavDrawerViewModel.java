/*
 * Keeps the drawer entries for a recycler view section, creates one NavDrawerViewHolder per row,
 * and binds each row by comparing its type to selectedType and sending clicks to the listener.
 */
package com.velvomex.ui.drawer;

import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.SectionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Base implementation of {@link SectionViewModel} that will
 * be auto-magically bound inside a recycler view section.
 *
 */
public class NavDrawerViewModel extends SectionViewModel<NavDrawerViewHolder> {

    protected final List<NavDrawerEntry> entries;
    protected NavDrawerListener listener;
    protected NavDrawerEntryType selectedType;

    public NavDrawerViewModel(NavDrawerEntryType navDrawerEntryType) {
        super(R.layout.navigation_drawer_cell);
        this.selectedType = navDrawerEntryType;
        this.entries = new ArrayList<>();
    }

    /**
     * Copies into the existing final list instead of replacing it, so the list returned by
     * getEntries stays the same object.
     */
    public void setEntries(List<NavDrawerEntry> entries) {
        this.entries.clear();
        this.entries.addAll(entries);
    }

    public List<NavDrawerEntry> getEntries() {
        return entries;
    }

    public void setListener(NavDrawerListener listener) {
        this.listener = listener;
    }

    public void setSelectedType(NavDrawerEntryType selectedType) {
        this.selectedType = selectedType;
    }

    @Override
    public NavDrawerViewHolder createItemViewHolder(View view) {
        return new NavDrawerViewHolder(view);
    }

    @Override
    public void bindItemViewHolder(NavDrawerViewHolder holder, int position) {
        NavDrawerEntry entry = entries.get(position);

        // Selection is by type, so every entry of selectedType is highlighted; a new selectedType
        // shows only once rows are bound again.
        holder.update(entry, entry.getType() == selectedType);
        holder.itemView.setOnClickListener(view -> {
            // The listener is read at click time, so one set after binding still works; with none
            // set, clicks do nothing.
            if(listener != null) {
                listener.onNavEntrySelected(entry.getType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries == null ? 0 : entries.size();
    }
}
