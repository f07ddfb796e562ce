/*
 * Holds a root ConstraintLayout and returns it from getRoot, the ViewBinding entry point for this
 * layout.
 */
package com.dalratix.docv.capturesdk.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * getRoot returns this first argument as is.
     */
    public ProgressBinding(ConstraintLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
