package com.velvomex.applegacy.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding implements ViewBinding {
    private final MaterialButton root;

    public final MaterialButton button;

    private ButtonBinding(MaterialButton rootView, MaterialButton button) {
        this.root = rootView;
        this.button = button;
    }

    /**
     * Casts rootView directly, so a root that is not a MaterialButton throws ClassCastException. A
     * null root is rejected with a NullPointerException naming the argument.
     */
    public static ButtonBinding bind(View rootView) {
        if (rootView != null) {
            return new ButtonBinding((MaterialButton)rootView, (MaterialButton)rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final MaterialButton getRoot() {
        return this.root;
    }
}
