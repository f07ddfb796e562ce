/*
 * Binds a layout from LayoutResources.twoRecycler whose ConstraintLayout root contains two
 * RecyclerViews. It follows the same lookup as DualRecyclerBinding but inflates a different layout
 * resource. inflate builds the tree, optionally attaches it, and calls bind. bind finds the first
 * and then the second list by ID and throws a NullPointerException naming the first one that is
 * missing.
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

public final class TwoRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    /**
     * Filled from the view with ID IdResources.recyclerView; the first list uses
     * IdResources.firstRecyclerView.
     */
    @NonNull
    public final RecyclerView secondRecyclerView;

    private TwoRecyclerBinding(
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
    public static TwoRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; a true attachToParent with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(LayoutResources.twoRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoRecyclerBinding bind(@NonNull View rootView) {
        // If the first list is missing, i still holds its ID and the second lookup is skipped, so
        // that ID is reported.
        int i = IdResources.firstRecyclerView;
        RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, i);
        if (firstRecyclerView != null) {
            int i2 = IdResources.recyclerView;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, i2);
            if (secondRecyclerView != null) {
                return new TwoRecyclerBinding((ConstraintLayout) rootView, firstRecyclerView, secondRecyclerView);
            }
            // Replaces the first list's ID so the message below names the second list, whose
            // lookup is the one that failed.
            i = i2;
        }
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
