/*
 * Binds a layout whose SwipeRefreshLayout root wraps a RecyclerView. inflate builds the tree from
 * LayoutResources.swipeRefreshRecycler, attaches it to parent on request, and calls bind. bind
 * needs exactly one child lookup, the RecyclerView, and reuses the root as the swipeRefreshLayout
 * field. A missing RecyclerView makes bind throw a NullPointerException naming its ID.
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
import androidx.viewbinding.ViewBindings;

import com.velvomex.base.resources.IdResources;
import com.velvomex.base.resources.LayoutResources;

public final class SwipeRefreshRecyclerBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView; bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private SwipeRefreshRecyclerBinding(
            @NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeRefreshRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build parent-specific layout
        // params without attaching; attachment happens only through addView.
        View root = inflater.inflate(LayoutResources.swipeRefreshRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeRefreshRecyclerBinding bind(@NonNull View rootView) {
        // The single required lookup; a null result ends bind immediately, before the root is
        // cast.
        int i = IdResources.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
        if (recyclerView == null) {
            String name = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The cast throws ClassCastException if the root is not a SwipeRefreshLayout; the one cast
        // value fills both rootView and swipeRefreshLayout.
        SwipeRefreshLayout rootSwiper = (SwipeRefreshLayout) rootView;
        return new SwipeRefreshRecyclerBinding(rootSwiper, recyclerView, rootSwiper);
    }
}
