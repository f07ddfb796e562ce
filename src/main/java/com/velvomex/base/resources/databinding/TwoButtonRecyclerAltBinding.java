/*
 * Binds a layout from LayoutResources.twoButtonRecyclerAlt with a ConstraintLayout root holding
 * two MaterialButtons and a RecyclerView. inflate builds the tree, attaches it to parent when
 * asked, and passes the root to bind. bind finds the button, then the recycler view, then the
 * alternate button, nesting each lookup inside the previous success. If any is absent, bind throws
 * a NullPointerException naming the first missing ID.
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

public final class TwoButtonRecyclerAltBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Resolved from IdResources.alternateButton, unlike TwoButtonRecyclerBinding, which uses
     * IdResources.secondButton for the same field.
     */
    @NonNull
    public final MaterialButton secondButton;

    private TwoButtonRecyclerAltBinding(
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
    public static TwoButtonRecyclerAltBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only for layout params; addView attaches the root, and the same
        // root then goes to bind either way.
        View root = inflater.inflate(LayoutResources.twoButtonRecyclerAlt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoButtonRecyclerAltBinding bind(@NonNull View rootView) {
        // Lookup order is button, recyclerView, alternateButton; for example, if the first two
        // exist but the alternate button does not, i ends as i3 and the message names
        // IdResources.alternateButton.
        int i = IdResources.button;
        MaterialButton firstButton = ViewBindings.findChildViewById(rootView, i);
        if (firstButton != null) {
            int i2 = IdResources.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i2);
            if (recyclerView != null) {
                int i3 = IdResources.alternateButton;
                MaterialButton secondButton = ViewBindings.findChildViewById(rootView, i3);
                if (secondButton != null) {
                    // The constructor argument order (first button, recycler, second button) must
                    // match the field order, because all three buttons and lists share only two
                    // view types and a swap would still compile.
                    return new TwoButtonRecyclerAltBinding((ConstraintLayout) rootView, firstButton, recyclerView, secondButton);
                }
                i = i3;
            } else {
                // Sets the recycler's ID because the alternate-button lookup is skipped on this
                // path, leaving i otherwise pointing at the already-found first button.
                i = i2;
            }
        }
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
