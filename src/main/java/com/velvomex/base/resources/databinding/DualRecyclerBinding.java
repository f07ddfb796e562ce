/*
 * Binds a layout from LayoutResources.dualRecycler whose ConstraintLayout root holds two
 * RecyclerViews, exposed as firstRecyclerView and secondRecyclerView. inflate builds the tree,
 * attaches it to parent on request, and passes the root to bind. bind locates the first list and
 * then the second by ID. If either is missing, it throws a NullPointerException naming the first
 * missing ID.
 */
package com.velvomex.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.base.resources.IdResources;
import com.velvomex.base.resources.LayoutResources;

public final class DualRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    /**
     * Bound from the view with ID IdResources.recyclerView, not from a separately named second ID.
     */
    @NonNull
    public final RecyclerView secondRecyclerView;

    private DualRecyclerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView firstRecyclerView,
            @NonNull RecyclerView secondRecyclerView) {
        this.rootView = rootView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DualRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here; the explicit addView below performs the
        // attach and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutResources.dualRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualRecyclerBinding bind(@NonNull View rootView) {
        // i holds IdResources.firstRecyclerView until the first list is found; after that it is
        // replaced only if the second lookup fails, so the error always names the first absent
        // list.
        int i = IdResources.firstRecyclerView;
        RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, i);
        if (firstRecyclerView != null) {
            int i2 = IdResources.recyclerView;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, i2);
            if (secondRecyclerView != null) {
                // Both lists must exist before the root is cast to ConstraintLayout and the
                // binding is built.
                return new DualRecyclerBinding((ConstraintLayout) rootView, firstRecyclerView, secondRecyclerView);
            }
            i = i2;
        }
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
