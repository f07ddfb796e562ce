/*
 * Callback with one method for each dialog button, left and right.
 */
package com.velvomex.interfaces;

public interface OnDialogButtonSelectedListener {
    public void leftButtonSelected();
    public void rightButtonSelected();
}
