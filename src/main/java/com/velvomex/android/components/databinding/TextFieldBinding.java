/*
 * Gives typed access to a TextFieldLayout that forms the whole layout; bind checks only for null
 * and the root's class, never its children.
 */
package com.velvomex.android.components.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.velvomex.android.components.views.TextFieldLayout;

/**
 * Binds a layout whose root is the TextFieldLayout itself. textFieldLayout is the same instance.
 */
public final class TextFieldBinding implements ViewBinding {

    private final TextFieldLayout root;

    public final TextFieldLayout textFieldLayout;

    private TextFieldBinding(TextFieldLayout root, TextFieldLayout textFieldLayout) {
        this.root = root;
        this.textFieldLayout = textFieldLayout;
    }

    @Override
    public TextFieldLayout getRoot() {
        return root;
    }

    /**
     * A null rootView raises a NullPointerException with the message rootView; a view that is not
     * a TextFieldLayout fails the cast with ClassCastException.
     */
    public static TextFieldBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        TextFieldLayout root = (TextFieldLayout) rootView;
        return new TextFieldBinding(root, root);
    }
}
