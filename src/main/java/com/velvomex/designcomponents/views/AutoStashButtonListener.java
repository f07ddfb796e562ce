package com.velvomex.designcomponents.views;

/**
 * Listener that handles Auto-Stash button click events.
 */
public interface AutoStashButtonListener {

    /**
     * Handles the Auto-Stash button click event.
     */
    void onAutoStashClick();
}
