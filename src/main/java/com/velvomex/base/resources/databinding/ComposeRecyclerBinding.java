/*
 * Binds a layout whose ConstraintLayout root holds a ComposeView and a RecyclerView, giving
 * callers direct references to both. inflate builds the tree from LayoutResources.composeRecycler,
 * attaches it to parent only when asked, and calls bind. bind resolves the ComposeView first and
 * the RecyclerView second. If a view is missing, bind throws a NullPointerException naming the
 * first missing one; otherwise it returns the completed binding.
 */
package com.velvomex.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.base.resources.IdResources;
import com.velvomex.base.resources.LayoutResources;

public final class ComposeRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final RecyclerView recyclerView;

    private ComposeRecyclerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView gives the same result as
        // attaching directly, but it keeps the returned view equal to the layout root in both
        // cases.
        View root = inflater.inflate(LayoutResources.composeRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeRecyclerBinding bind(@NonNull View rootView) {
        // The ComposeView is looked up first; if it is missing, i keeps its ID and the recycler
        // view is never searched.
        int i = IdResources.composeView;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, i);
        if (composeView != null) {
            int i2 = IdResources.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i2);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout, so the layout's top element must be that
                // type or ClassCastException is thrown here.
                return new ComposeRecyclerBinding((ConstraintLayout) rootView, composeView, recyclerView);
            }
            i = i2;
        }
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
