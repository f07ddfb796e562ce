/*
 * Declares one method, getToolbarView, that hands back an Android View.
 */
package com.velvomex.toolbar;

import android.view.View;

public interface ToolbarViewProvider {
    public abstract View getToolbarView();
}
