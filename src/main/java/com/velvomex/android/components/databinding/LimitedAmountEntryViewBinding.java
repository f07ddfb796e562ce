/*
 * Gives typed access to a LimitedAmountEntryView that forms the whole inflated layout; bind does
 * no child lookups, so nothing inside the view is checked.
 */
package com.velvomex.android.components.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.velvomex.android.components.views.LimitedAmountEntryView;

/**
 * Binds a layout whose root is the LimitedAmountEntryView itself. amountEntryView is the same instance.
 */
public final class LimitedAmountEntryViewBinding implements ViewBinding {

    private final LimitedAmountEntryView root;

    public final LimitedAmountEntryView amountEntryView;

    private LimitedAmountEntryViewBinding(LimitedAmountEntryView root,
            LimitedAmountEntryView amountEntryView) {
        this.root = root;
        this.amountEntryView = amountEntryView;
    }

    @Override
    public LimitedAmountEntryView getRoot() {
        return root;
    }

    /**
     * The explicit null check throws a NullPointerException with the message rootView rather than
     * returning a binding over null; a root of another class fails the cast with
     * ClassCastException.
     */
    public static LimitedAmountEntryViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        LimitedAmountEntryView root = (LimitedAmountEntryView) rootView;
        return new LimitedAmountEntryViewBinding(root, root);
    }
}
