/*
 * Gives typed access to a SlideView that is the layout root, with no child lookups.
 */
package com.velvomex.android.components.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.velvomex.android.components.views.SlideView;

/**
 * Binds a layout whose root is the SlideView itself. slideView is the same instance.
 */
public final class SlideViewBinding implements ViewBinding {

    private final SlideView root;

    public final SlideView slideView;

    private SlideViewBinding(SlideView root, SlideView slideView) {
        this.root = root;
        this.slideView = slideView;
    }

    @Override
    public SlideView getRoot() {
        return root;
    }

    /**
     * A null rootView throws a NullPointerException with the message rootView before the cast; a
     * root of another class throws ClassCastException.
     */
    public static SlideViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        SlideView root = (SlideView) rootView;
        return new SlideViewBinding(root, root);
    }
}
