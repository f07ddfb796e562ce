package com.velvomex.designcomponents.cells.utils;

import com.velvomex.ui.core.viewmodel.CheckableModel;
import com.velvomex.uicore.viewmodel.Checkable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A group of checkable CellModels that allows only one item to be selected at a
 * time.
 */
public class SingleSelectionGroup {

    /**
     * Raw collection kept in insertion order. Every element must be a CheckableModel, or the casts
     * below throw ClassCastException.
     */
    private final Collection items = new ArrayList<>();

    /**
     * Clears the current selection (all items will be deselected).
     */
    public void clearSelection() {
        // The loop body is empty. The update clause unchecks each item in turn.
        for ( Iterator iterator = items.iterator(); iterator.hasNext(); setChecked( iterator.next(), false ) );
    }

    /**
     * Returns the live list, so changes made through it change the group.
     */
    public Collection getItems() {
        return items;
    }

    /**
     * @return the first checked item (not a copy), or null if none is checked
     */
    public Object getSelectedItem() {

        // If several items are checked, the one earliest in the list is returned.
        Object item;
        for ( Iterator iterator = items.iterator(); iterator.hasNext(); ) {

            item = iterator.next();

            if ( isChecked( item ) ) {
                return item;
            }

        }

        return null;

    }

    /**
     * @return true if at least one item is selected; false otherwise
     */
    public boolean hasSelection() {
        return getSelectedItem() != null;
    }

    /**
     * @return true if there are no items in the group; false otherwise
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Selects the specified item; all others are deselected.
     *
     * @param itemToSelect the item to select
     */
    public void selectItem( Object itemToSelect ) {

        Object currentItem;
        // The update clause runs after each assignment and checks only items equal to
        // itemToSelect. If none matches, every item ends up unchecked. itemToSelect must not be
        // null.
        for ( Iterator iterator = items.iterator(); iterator.hasNext(); setChecked( currentItem, itemToSelect.equals( currentItem ) ) ) {
            currentItem = iterator.next();
        }

    }

    public void setItems( Collection newItems ) {
        items.clear();
        items.addAll( newItems );
    }

    /**
     * Items are cells checkable either through ui.core's CheckableModel or uicore's Checkable.
     */
    private static boolean isChecked( Object item ) {
        return item instanceof CheckableModel ? ( ( CheckableModel ) item ).isChecked() : ( ( Checkable ) item ).isChecked();
    }

    private static void setChecked( Object item, boolean checked ) {
        if ( item instanceof CheckableModel ) {
            ( ( CheckableModel ) item ).setChecked( checked );
        } else {
            ( ( Checkable ) item ).setChecked( checked );
        }
    }

}
