/*
 * Inflates the layout named by LayoutResources.fragmentBaseRecyclerViewSwipeRefreshWithFooter and
 * keeps only its SwipeRefreshLayout root. No child views are exposed, so callers find the list and
 * the footer themselves through getRoot. bind performs no lookup, so it cannot throw for a missing
 * child view.
 */
package com.velvomex.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velvomex.base.resources.LayoutResources;

/**
 * Typed root of the swipe-refresh list layout with a footer.
 */
public final class FragmentBaseRecyclerViewSwipeRefreshWithFooterBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    private FragmentBaseRecyclerViewSwipeRefreshWithFooterBinding(@NonNull SwipeRefreshLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseRecyclerViewSwipeRefreshWithFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseRecyclerViewSwipeRefreshWithFooterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout id is read from the LayoutResources field on each call, not from R.layout
        // directly.
        View root = inflater.inflate(LayoutResources.fragmentBaseRecyclerViewSwipeRefreshWithFooter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both inflate overloads end here, so whichever entry point is used, the only check made is
     * the root cast.
     */
    @NonNull
    public static FragmentBaseRecyclerViewSwipeRefreshWithFooterBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the layout root is not a SwipeRefreshLayout.
        return new FragmentBaseRecyclerViewSwipeRefreshWithFooterBinding((SwipeRefreshLayout) rootView);
    }
}
