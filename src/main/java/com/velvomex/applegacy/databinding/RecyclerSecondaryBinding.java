/*
 * Binds the same four-part shape as RecyclerButtonsBinding (primary button, label, RecyclerView,
 * secondary button), but it inflates LayoutIds.recyclerSecondary and requires labelF and
 * secondaryButtonF. inflate always inflates without attaching, optionally adds the view to parent,
 * then hands it to bind, which throws on the first missing child.
 */
package com.velvomex.applegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.applegacy.LayoutIds;
import com.velvomex.applegacy.ViewIds;

public final class RecyclerSecondaryBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final MaterialButton primaryButton;

    public final TextView label;

    public final RecyclerView list;

    public final MaterialButton secondaryButton;

    private RecyclerSecondaryBinding(ConstraintLayout root, MaterialButton primaryButton, TextView label,
            RecyclerView list, MaterialButton secondaryButton) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.label = label;
        this.list = list;
        this.secondaryButton = secondaryButton;
    }

    public static RecyclerSecondaryBinding bind(View rootView) {
        // The lookup order is primaryButton, labelF, list, secondaryButtonF. primaryButton and
        // list are the same ids the other recycler binding uses, so both layouts must declare
        // them.
        int id = ViewIds.primaryButton;
        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = ViewIds.labelF;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = ViewIds.list;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = ViewIds.secondaryButtonF;
                    MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        return new RecyclerSecondaryBinding((ConstraintLayout)rootView, primaryButton, label, list, secondaryButton);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RecyclerSecondaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false yields the inflated root, not parent, so bind receives a view
        // whose children it can look up. parent only supplies layout params here.
        View root = inflater.inflate(LayoutIds.recyclerSecondary, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent fails at addView. With false, parent may be
            // null, since inflate accepts a null root.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
