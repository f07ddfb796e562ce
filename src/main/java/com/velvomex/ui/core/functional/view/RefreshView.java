/*
 * View contract with a single refresh operation.
 */
package com.velvomex.ui.core.functional.view;

public interface RefreshView {
    void refresh();
}
