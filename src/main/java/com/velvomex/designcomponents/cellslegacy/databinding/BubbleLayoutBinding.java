/*
 * Wraps a BubbleLayout root and its message text view, found under bubbleText, so callers reach
 * both without their own lookups. bind casts the given view to BubbleLayout, so a root of another
 * type fails with a ClassCastException.
 */
package com.velvomex.designcomponents.cellslegacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daasuu.bl.BubbleLayout;
import com.velvomex.designcomponents.cellslegacy.LegacyViewIds;

public final class BubbleLayoutBinding implements ViewBinding {
    private final BubbleLayout rootView;
    public final TextView messageView;

    private BubbleLayoutBinding(BubbleLayout bubbleLayout, TextView textView) {
        this.rootView = bubbleLayout;
        this.messageView = textView;
    }

    public static BubbleLayoutBinding bind(View view) {
        // If this child is missing, the exception message gives the resource name of bubbleText,
        // resolved through the view's resources.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, LegacyViewIds.bubbleText);
        if (textView != null) {
            return new BubbleLayoutBinding((BubbleLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(LegacyViewIds.bubbleText)));
    }

    @Override
    public BubbleLayout getRoot() {
        return this.rootView;
    }
}
