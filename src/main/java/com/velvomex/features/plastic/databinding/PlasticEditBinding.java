/*
 * Binds the edit variant of the plastic layout, which adds a secondary button to the primary
 * button, title and list. inflate reads LayoutIds.plasticEditLayout and delegates to bind; bind
 * checks the four children in a fixed order and returns a binding only when all are present.
 */
package com.velvomex.features.plastic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.plastic.LayoutIds;
import com.velvomex.features.plastic.ViewIds;

/**
 * Its fields mirror PlasticBinding plus secondaryButton, but the two classes share no type beyond
 * ViewBinding, so code written for one does not accept the other.
 */
public final class PlasticEditBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final TextView titleView;
    public final RecyclerView itemList;
    public final MaterialButton secondaryButton;

    private PlasticEditBinding(ConstraintLayout rootView, MaterialButton actionButton, TextView titleView, RecyclerView itemList, MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.itemList = itemList;
        this.secondaryButton = secondaryButton;
    }

    public static PlasticEditBinding bind(View view) {
        int viewId = ViewIds.primaryButtonId;
        MaterialButton actionButton = ViewBindings.findChildViewById(view, viewId);
        if (actionButton != null) {
            viewId = ViewIds.titleTextId;
            TextView titleView = ViewBindings.findChildViewById(view, viewId);
            if (titleView != null) {
                viewId = ViewIds.listId;
                RecyclerView itemList = ViewBindings.findChildViewById(view, viewId);
                if (itemList != null) {
                    // Checked last, so a layout missing both the list and the secondary button
                    // reports only listId.
                    viewId = ViewIds.secondaryButtonId;
                    MaterialButton secondaryButton = ViewBindings.findChildViewById(view, viewId);
                    if (secondaryButton != null) {
                        return new PlasticEditBinding((ConstraintLayout) view, actionButton, titleView, itemList, secondaryButton);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message; the thrown
        // type is NullPointerException, not an inflation error.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PlasticEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent can be null only when attachToParent is false, since the attach step calls
        // parent.addView.
        View view = inflater.inflate(LayoutIds.plasticEditLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
