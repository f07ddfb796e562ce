/*
 * Wraps a MaterialTextView root and exposes that single view under three names.
 */
package com.velvomex.android.components.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextLabelBinding implements ViewBinding {

    private final MaterialTextView root;

    public final MaterialTextView rootAlias;

    public final MaterialTextView textView;

    private TextLabelBinding(MaterialTextView root, MaterialTextView rootAlias) {
        this.root = root;
        this.rootAlias = rootAlias;
        // textView is copied from rootAlias, so root, rootAlias and textView all refer to the one
        // view passed to bind.
        this.textView = rootAlias;
    }

    @Override
    public MaterialTextView getRoot() {
        return root;
    }

    /**
     * A null rootView fails with the message rootView, and a root that is not a MaterialTextView
     * fails the cast.
     */
    public static TextLabelBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        MaterialTextView root = (MaterialTextView) rootView;
        return new TextLabelBinding(root, root);
    }
}
