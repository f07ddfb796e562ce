package com.velvomex.utils.ui;

import android.view.KeyEvent;
import android.view.View;

/**
 * Utility functions for handling back key press.
 */
public abstract class BackKeyHandler
{
    /**
     * Attaches {@link BackKeyHandler.BackPressedListener} to the root view.
     *
     * @param root view where listener will be set.
     * @param listener callback for handling keypresses.
     */
    public static void attach(View root, BackPressedListener listener)
    {
        // A null root is ignored, so nothing is attached and nothing throws.
        if(root == null) return;
        // The root must be focusable and hold focus, or it receives no key events for the
        // listener.
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.setOnKeyListener((v, keyCode, event) -> handleKey(listener, v, keyCode, event));
    }

    private static boolean handleKey(BackPressedListener listener, View v, int keyCode, KeyEvent event)
    {
        // Only the release of back reaches the listener; presses and other keys return false and
        // stay unconsumed.
        if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK))
        {
            return listener.onBackPressed();
        }
        else
        {
            return false;
        }
    }

    /**
     * Listener for handling keypresses.
     */
    public interface BackPressedListener
    {
        /**
         * Handles back key press.
         *
         * @return whether backPressed event has been handled.
         */
        boolean onBackPressed();
    }
}
