/*
 * Binds the bank-link list layout: a FrameLayout root holding an action button and a RecyclerView.
 * inflate creates the view from the layout resource and delegates to bind, which resolves both
 * children by id and throws, naming whichever is absent first.
 */
package com.velvomex.flows.banklink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class BanklinkListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView recyclerView;

    private BanklinkListBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialButton actionButton,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    public static BanklinkListBinding bind(@NonNull View rootView) {
        // Each child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The button is checked before the RecyclerView, so when both are absent the message names
        // listActionButton.
        missingId: {
            id = com.velvomex.flows.banklink.BankLinkViewIds.listActionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.listRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type fails this cast.
            return new BanklinkListBinding((FrameLayout) rootView, actionButton, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BanklinkListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done afterwards by addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.velvomex.flows.banklink.BankLinkLayoutIds.bankLinkList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the inflated or passed-in root itself.
        return rootView;
    }
}
