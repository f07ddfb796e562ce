/*
 * Binds a layout with a ConstraintLayout root holding two MaterialButtons and a RecyclerView,
 * built from LayoutResources.twoButtonRecycler. inflate creates the tree, optionally adds it to
 * parent, and returns bind's result. bind looks up the first button, the recycler view, and then
 * the second button, each only after the previous one is found. The first missing ID ends bind
 * with a NullPointerException naming it.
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

import com.google.android.material.button.MaterialButton;
import com.velvomex.base.resources.IdResources;
import com.velvomex.base.resources.LayoutResources;

public final class TwoButtonRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Resolved from IdResources.secondButton, while TwoButtonRecyclerAltBinding fills its matching
     * field from IdResources.alternateButton.
     */
    @NonNull
    public final MaterialButton secondButton;

    private TwoButtonRecyclerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton firstButton,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.recyclerView = recyclerView;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoButtonRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false; whether the view joins parent depends only on
        // attachToParent and the addView call below.
        View root = inflater.inflate(LayoutResources.twoButtonRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoButtonRecyclerBinding bind(@NonNull View rootView) {
        // Each lookup runs only after the previous one succeeded, so i holds the ID of the first
        // view not found; e.g. a missing recycler view leaves i equal to i2 through the else
        // branch.
        int i = IdResources.button;
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, i);
        if (firstButton != null) {
            int i2 = IdResources.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i2);
            if (recyclerView != null) {
                int i3 = IdResources.secondButton;
                MaterialButton secondButton = ViewBindings.findChildViewById(rootView, i3);
                if (secondButton != null) {
                    // Uses an unchecked ConstraintLayout cast on the root, which throws
                    // ClassCastException for any other root type.
                    return new TwoButtonRecyclerBinding((ConstraintLayout) rootView, firstButton, recyclerView, secondButton);
                }
                // Needed so the error names the second button rather than the first, which was
                // found.
                i = i3;
            } else {
                i = i2;
            }
        }
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
