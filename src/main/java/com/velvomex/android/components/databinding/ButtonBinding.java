/*
 * Wraps a layout whose root is itself a MaterialButton, exposing that single button through both
 * getRoot and rootAlias.
 */
package com.velvomex.android.components.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding implements ViewBinding {

    private final MaterialButton root;

    public final MaterialButton rootAlias;

    private ButtonBinding(MaterialButton root, MaterialButton rootAlias) {
        this.root = root;
        this.rootAlias = rootAlias;
    }

    @Override
    public MaterialButton getRoot() {
        return root;
    }

    /**
     * A null rootView throws a NullPointerException with the message rootView, and a view of
     * another class fails the cast; no child lookup is done.
     */
    public static ButtonBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        MaterialButton root = (MaterialButton) rootView;
        return new ButtonBinding(root, root);
    }
}
