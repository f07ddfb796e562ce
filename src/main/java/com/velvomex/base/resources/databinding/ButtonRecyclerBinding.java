/*
 * Binds a layout whose ConstraintLayout root holds a MaterialButton and a RecyclerView, and
 * exposes those views as final fields. inflate builds the tree from LayoutResources.buttonRecycler
 * and passes its root to bind. bind looks up both children by ID, then wraps them with the root in
 * a new binding. If a child is absent it throws a NullPointerException naming the first missing
 * ID. A binding keeps no state beyond the three view references set at construction.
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

public final class ButtonRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final RecyclerView recyclerView;

    private ButtonRecyclerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout params; attaching
        // happens in the explicit addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutResources.buttonRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRecyclerBinding bind(@NonNull View rootView) {
        // i tracks the ID being looked up, so after a failed lookup it still names the missing
        // view; for example, if the button is found but the recycler view is not, i becomes
        // IdResources.recyclerView and the message names that resource.
        int i = IdResources.button;
        MaterialButton button = ViewBindings.findChildViewById(rootView, i);
        if (button != null) {
            int i2 = IdResources.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i2);
            if (recyclerView != null) {
                return new ButtonRecyclerBinding((ConstraintLayout) rootView, button, recyclerView);
            }
            i = i2;
        }
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
