package com.velvomex.android.components.core.selectablegroup;

/**
 * This is a common interface definition for a selectable group item.
 * A selectable item allows select and unselect actions.
 */
public interface SelectableGroupItem {

    /**
     * Passing false unselects the item. isChecked reports the current state.
     */
    public void setChecked(boolean check);

    boolean isChecked();
}
