package com.velvomex.uicore.functional.view;

/**
 * Hides the progress indicator a view is showing.
 */
public interface ProgressCallbacks {
    void hideProgress();
}
