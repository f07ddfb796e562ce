package com.velvomex.base.ui.widgets.misc;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dims the given view while a finger is down on it and restores it on release or cancel. It
 * returns false, so the touch still reaches the view's own click handling.
 */
public class ViewTouchListener implements View.OnTouchListener {
    private static final float PRESSED_ALPHA = 0.5f;

    private final View view;

    public ViewTouchListener(View view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(PRESSED_ALPHA);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                break;
            default:
                break;
        }
        return false;
    }
}
