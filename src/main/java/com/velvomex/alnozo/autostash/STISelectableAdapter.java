/*
 * Keeps the set of chosen row positions for a RecyclerView list. Subclasses read isSelected while
 * binding. toggleSelection and clearSelection change the set and then ask for only the affected
 * rows to be rebound.
 */
package com.velvomex.alnozo.autostash;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter that keeps which positions are selected. Each change redraws the
 * positions it touches.
 */
public abstract class STISelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Only selected positions are stored, always with the value true. Unselected ones are deleted
     * rather than stored as false, so size() is exactly the selection count.
     */
    private final SparseBooleanArray selectedItems = new SparseBooleanArray();

    public boolean isSelected(int position) {
        return selectedItems.get(position, false);
    }

    public void toggleSelection(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        // Toggling position 3 twice first stores it and then deletes it. Each toggle rebinds row
        // 3, so the row reflects its current state.
        notifyItemChanged(position);
    }

    public void clearSelection() {
        // The positions are copied before clear(), because afterwards nothing records which rows
        // need rebinding.
        List<Integer> selection = getSelectedItems();
        selectedItems.clear();
        for (Integer position : selection) {
            notifyItemChanged(position);
        }
    }

    public int getSelectedItemCount() {
        return selectedItems.size();
    }

    /**
     * The selected positions, in ascending order.
     */
    public List<Integer> getSelectedItems() {
        // The sparse array keeps its keys sorted, so reading them by index yields ascending
        // positions.
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            items.add(selectedItems.keyAt(i));
        }
        return items;
    }
}
