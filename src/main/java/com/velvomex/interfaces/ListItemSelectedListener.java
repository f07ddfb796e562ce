package com.velvomex.interfaces;

import android.view.View;

/**
 * Single abstract method, so callers may pass a lambda.
 */
public interface ListItemSelectedListener {
    /**
     * Fired when a list item is selected.
     * @param position the position the item was selected at
     * @param listItem the list item view which was clicked
     */
    void onListItemSelected(int position, View listItem);
}
