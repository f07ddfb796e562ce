/*
 * Holds a CoordinatorLayout and exposes it through the ViewBinding getRoot method, giving callers
 * the top of the view hierarchy.
 */
package com.dalratix.docv.capturesdk.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CoordinatorBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * The first argument becomes the value getRoot returns, so it must be the layout's outermost
     * CoordinatorLayout.
     */
    public CoordinatorBinding(CoordinatorLayout rootView,
                              FragmentContainerView navHostFragment,
                              CircularProgressIndicator loader,
                              View pivotView,
                              ConstraintLayout layoutRoot) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
