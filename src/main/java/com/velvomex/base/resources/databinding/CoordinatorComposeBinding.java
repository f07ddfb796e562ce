/*
 * Binds a layout whose CoordinatorLayout root contains a ComposeView and a FrameLayout. inflate
 * has a one-argument form that never attaches and a three-argument form that can add the root to a
 * parent, and both end in bind. bind resolves the two children by ID, then takes the root itself
 * as the coordinatorLayout field. If a child is missing, bind throws a NullPointerException naming
 * the first missing ID.
 */
package com.velvomex.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.base.resources.IdResources;
import com.velvomex.base.resources.LayoutResources;

public final class CoordinatorComposeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Holds the same object as rootView, since bind takes it from the root view rather than from a
     * child lookup.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    private CoordinatorComposeBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ComposeView composeView,
            @NonNull FrameLayout frameLayout,
            @NonNull CoordinatorLayout coordinatorLayout) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.frameLayout = frameLayout;
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoordinatorComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root gets no parent layout params and is
        // never attached; the null parent is never reached by addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorComposeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.coordinatorCompose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorComposeBinding bind(@NonNull View rootView) {
        // Lookup order is ComposeView then FrameLayout; i ends up as the ID of whichever lookup
        // failed first, feeding the error message below.
        int i = IdResources.composeView;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, i);
        if (composeView != null) {
            int i2 = IdResources.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, i2);
            if (frameLayout != null) {
                // The root is cast twice to CoordinatorLayout, once for this field and once for
                // rootView, so both references point to one view; a root of any other type throws
                // ClassCastException.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                return new CoordinatorComposeBinding((CoordinatorLayout) rootView, composeView, frameLayout,
                        coordinatorLayout);
            }
            // Reached only when the FrameLayout lookup failed, so the message names
            // IdResources.frameLayout rather than the ComposeView's ID.
            i = i2;
        }
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
