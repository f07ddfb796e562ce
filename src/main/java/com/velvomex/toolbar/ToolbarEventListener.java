/*
 * Declares a single callback, onEvent, that is handed an AppBarModel.
 */
package com.velvomex.toolbar;

public interface ToolbarEventListener {
    public abstract void onEvent(AppBarModel appBarModel);
}
