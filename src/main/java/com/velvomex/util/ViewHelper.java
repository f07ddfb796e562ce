package com.velvomex.util;

import android.view.View;
import android.view.ViewTreeObserver;

import com.velvomex.interfaces.OnCompletionCallback;

/**
 * View helpers for work that needs a view's laid-out size or position.
 */
public class ViewHelper {

    /**
     * Runs the callback once, on the first layout pass after this call, when the view's size and
     * position are known.
     */
    public static void executeAfterViewRendered(final View view, final OnCompletionCallback callback) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callback.onCompletion();
            }
        });
    }
}
