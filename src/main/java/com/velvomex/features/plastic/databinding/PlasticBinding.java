/*
 * Binds the plastic layout to typed fields: inflate builds the tree from LayoutIds.plasticLayout,
 * attaches it if asked, and passes it to bind, which finds the button, title and list by ViewIds.
 * Only a fully found set yields a binding wrapping the ConstraintLayout root.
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

public final class PlasticBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final TextView titleView;
    public final RecyclerView itemList;

    private PlasticBinding(ConstraintLayout rootView, MaterialButton actionButton, TextView titleView, RecyclerView itemList) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.itemList = itemList;
    }

    public static PlasticBinding bind(View view) {
        // viewId always holds the id being searched, so after a failed lookup it names the missing
        // view; with the button found but no title, the message names titleTextId.
        int viewId = ViewIds.primaryButtonId;
        MaterialButton actionButton = ViewBindings.findChildViewById(view, viewId);
        if (actionButton != null) {
            viewId = ViewIds.titleTextId;
            TextView titleView = ViewBindings.findChildViewById(view, viewId);
            if (titleView != null) {
                viewId = ViewIds.listId;
                RecyclerView itemList = ViewBindings.findChildViewById(view, viewId);
                if (itemList != null) {
                    // The passed view itself must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return new PlasticBinding((ConstraintLayout) view, actionButton, titleView, itemList);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PlasticBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply layout params only; attaching happens below,
        // before bind, so a failed bind leaves the view added.
        View view = inflater.inflate(LayoutIds.plasticLayout, parent, false);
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
