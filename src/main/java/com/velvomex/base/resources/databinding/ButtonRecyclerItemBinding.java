/*
 * Binds a layout with a ConstraintLayout root containing a MaterialButton and a RecyclerView.
 * inflate creates the tree from LayoutResources.buttonRecyclerItem, adds it to parent only on
 * request, and delegates to bind. bind resolves both children by ID, button first, and builds the
 * binding only when both exist. Otherwise it reports the first absent ID through a
 * NullPointerException.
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

public final class ButtonRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final RecyclerView recyclerView;

    private ButtonRecyclerItemBinding(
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
    public static ButtonRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; whether the
        // view joins parent is decided separately by attachToParent.
        View root = inflater.inflate(LayoutResources.buttonRecyclerItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRecyclerItemBinding bind(@NonNull View rootView) {
        int i = IdResources.button;
        MaterialButton button = ViewBindings.findChildViewById(rootView, i);
        if (button != null) {
            int i2 = IdResources.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i2);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout without a check, so binding a view of
                // another type throws ClassCastException; the cast is reached only after both
                // children were found.
                return new ButtonRecyclerItemBinding((ConstraintLayout) rootView, button, recyclerView);
            }
            i = i2;
        }
        // Reached when either lookup returned null; getResourceName turns the remembered ID into
        // its full resource name for the exception message.
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
