/*
 * Typed binding for the secondary Reopen layout: inflate builds the view tree and hands its root
 * to bind, which finds the action button and item list and stores them with the root in final
 * fields. bind can also wrap a view inflated elsewhere, but only when both children exist and the
 * root is a ConstraintLayout; otherwise it throws instead of returning a partial binding.
 */
package com.velvomex.features.reopen.shared.databinding;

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
import com.velvomex.features.reopen.shared.ReopenLayouts;
import com.velvomex.features.reopen.shared.ReopenViewIds;

public final class ReopenListBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it as a ConstraintLayout through a covariant override of the
     * View-returning ViewBinding method.
     */
    private final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    private ReopenListBinding(ConstraintLayout rootLayout, @NonNull MaterialButton actionButton,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReopenListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false so the inflater can build layout params
        // from it; addView then attaches the root, which needs a non-null parent.
        View root = inflater.inflate(ReopenLayouts.layoutReopenSecondary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReopenListBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before the lookup, so a break leaves id naming the first
        // view not found; a found button with no list reports the itemList ID.
        missingId: {
            id = ReopenViewIds.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ReopenViewIds.itemList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ReopenListBinding((ConstraintLayout) rootView, actionButton, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
