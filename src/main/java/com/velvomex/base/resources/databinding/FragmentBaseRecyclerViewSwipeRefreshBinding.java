/*
 * Inflates fragment_base_recycler_view_swipe_refresh, whose root is the SwipeRefreshLayout, and
 * pairs it with the list found inside it. getRoot, swipeRefreshLayout and refreshView all return
 * the same layout object. Setting the refreshing state through any one of them is seen through the
 * others. bind looks up only recycler_view; the refresh layout needs no lookup because it is the
 * root.
 */
package com.velvomex.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velvomex.base.resources.R;

/**
 * Binding for fragment_base_recycler_view_swipe_refresh.xml. A list under pull-to-refresh; the
 * root is the SwipeRefreshLayout (also named refreshView).
 */
public final class FragmentBaseRecyclerViewSwipeRefreshBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SwipeRefreshLayout refreshView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes only the root and the list. Both layout fields are filled from rootView, not from
     * separate arguments.
     */
    private FragmentBaseRecyclerViewSwipeRefreshBinding(
            @NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.swipeRefreshLayout = rootView;
        this.refreshView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseRecyclerViewSwipeRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseRecyclerViewSwipeRefreshBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and then added by hand when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_base_recycler_view_swipe_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseRecyclerViewSwipeRefreshBinding bind(@NonNull View rootView) {
        // The list is checked before the root is cast. A layout without recycler_view therefore
        // reports that id rather than a cast failure.
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        // A root that is not a SwipeRefreshLayout fails here with ClassCastException.
        return new FragmentBaseRecyclerViewSwipeRefreshBinding((SwipeRefreshLayout) rootView, recyclerView);
    }
}
