/*
 * Callback that receives the index of a selected item.
 */
package com.velvomex.designcomponents.dialogs.view;

public interface IndexSelectionListener {
    void onIndexSelected(int index);
}
