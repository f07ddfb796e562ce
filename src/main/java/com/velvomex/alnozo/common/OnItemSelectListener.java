/*
 * Callback that receives the selected item's position as an int.
 */
package com.velvomex.alnozo.common;

public interface OnItemSelectListener {
    void onItemSelected(int position);
}
