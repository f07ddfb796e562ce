package com.velvomex.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that can be locked against the user's scrolling, and that moves an attached view
 * (one lying over it, outside it) along with its content as it scrolls.
 */
public class LockableScrollView extends ScrollView {

    private View attachedView;
    private boolean locked;

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The view follows the scroll from now on; locked stops the user scrolling.
     */
    public void attachViewToScrollView(View view, boolean locked) {
        attachedView = view;
        this.locked = locked;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (attachedView != null) {
            attachedView.setTranslationY(attachedView.getTranslationY() - (t - oldt));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !locked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !locked && super.onTouchEvent(ev);
    }
}
