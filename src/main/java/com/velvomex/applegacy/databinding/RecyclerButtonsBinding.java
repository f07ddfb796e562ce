/*
 * Binds a ConstraintLayout with a primary button, a label, a RecyclerView and a secondary button.
 * The binding comes either from an already inflated view through bind, or from inflate, which
 * inflates LayoutIds.recyclerButtons and then calls bind. bind checks the four children in order
 * and throws at the first absent one.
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

public final class RecyclerButtonsBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final MaterialButton primaryButton;

    public final TextView label;

    public final RecyclerView list;

    public final MaterialButton secondaryButton;

    private RecyclerButtonsBinding(ConstraintLayout root, MaterialButton primaryButton, TextView label,
            RecyclerView list, MaterialButton secondaryButton) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.label = label;
        this.list = list;
        this.secondaryButton = secondaryButton;
    }

    public static RecyclerButtonsBinding bind(View rootView) {
        // The lookup order is primaryButton, labelE, list, secondaryButtonE. If list is missing,
        // id is ViewIds.list when the message is built.
        int id = ViewIds.primaryButton;
        MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = ViewIds.labelE;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = ViewIds.list;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = ViewIds.secondaryButtonE;
                    MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        return new RecyclerButtonsBinding((ConstraintLayout)rootView, primaryButton, label, list, secondaryButton);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RecyclerButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but false returns the layout's own root rather than parent and
        // lets parent's layout params apply, which is why bind can be called on the result.
        View root = inflater.inflate(LayoutIds.recyclerButtons, parent, false);
        if (attachToParent) {
            // The view is attached by hand only when requested, so parent must then be non-null.
            // The binding is built after the view is added.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
