/*
 * Selects the item identified by an integer.
 */
package com.velvomex.ui.core.functional.view;

public interface SelectionView {
    void selectItem(int item);
}
