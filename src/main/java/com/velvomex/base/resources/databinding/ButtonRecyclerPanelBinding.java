/*
 * Binds a layout from LayoutResources.buttonRecyclerPanel whose ConstraintLayout root holds a
 * MaterialButton and a RecyclerView. inflate creates the view tree, optionally attaches it to
 * parent, and hands the root to bind. bind fetches the button and then the recycler view by ID and
 * returns a binding holding them with the root. A missing child stops the process with a
 * NullPointerException naming that child's ID.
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

public final class ButtonRecyclerPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final RecyclerView recyclerView;

    private ButtonRecyclerPanelBinding(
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
    public static ButtonRecyclerPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is deferred to addView so the same root reaches bind whether or not it was
        // added to parent; a true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutResources.buttonRecyclerPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRecyclerPanelBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, button then recycler view, so when both are missing only
        // the button's ID is reported.
        int i = IdResources.button;
        MaterialButton button = ViewBindings.findChildViewById(rootView, i);
        if (button != null) {
            int i2 = IdResources.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i2);
            if (recyclerView != null) {
                return new ButtonRecyclerPanelBinding((ConstraintLayout) rootView, button, recyclerView);
            }
            // Overwrites the button ID with the recycler view's so the shared error path below
            // names the view that was actually absent.
            i = i2;
        }
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
