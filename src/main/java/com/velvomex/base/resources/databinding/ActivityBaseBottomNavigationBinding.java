/*
 * Inflates the bottom-navigation shell layout named by
 * LayoutResources.activityBaseBottomNavigation and wraps its LinearLayout root and its ComposeView
 * in one object. Both inflate overloads end in bind, which looks up the ComposeView by
 * IdResources.composeView and throws if it is absent. The constructor is private and only bind
 * calls it, after a null check, so a built binding always holds a non-null composeView.
 */
package com.velvomex.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.base.resources.IdResources;
import com.velvomex.base.resources.LayoutResources;

/**
 * Typed views of the bottom-navigation shell: the rail is drawn in composeView; the tabs' fragments
 * go in IdResources.fragmentContainer.
 */
public final class ActivityBaseBottomNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComposeView composeView;

    private ActivityBaseBottomNavigationBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBottomNavigationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds the root by hand afterwards, so layout params still come from
        // parent. Passing attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(LayoutResources.activityBaseBottomNavigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseBottomNavigationBinding bind(@NonNull View rootView) {
        int i = IdResources.composeView;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, i);
        if (composeView != null) {
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityBaseBottomNavigationBinding((LinearLayout) rootView, composeView);
        }
        // getResourceName turns the numeric id into its qualified resource name for the message.
        // It runs only when the lookup failed.
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
