/*
 * Binds the first account signup step's layout. inflate builds it from
 * AccountSignupLayouts.accountSignupLayout and passes the root to bind. bind finds the action
 * button and the RecyclerView by the IDs in AccountSignupIds. The result holds both views and the
 * ConstraintLayout root; a missing view ends in an exception that names its ID.
 */
package com.velvomex.flows.accountsignup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.flows.accountsignup.AccountSignupIds;
import com.velvomex.flows.accountsignup.AccountSignupLayouts;

public final class AccountSignupStepOneBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton actionButton;

    public final RecyclerView recyclerView;

    private AccountSignupStepOneBinding(
            ConstraintLayout rootView,
            MaterialButton actionButton,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AccountSignupStepOneBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with false so it shapes the layout params without attaching the
        // view. addView attaches only on request, and a null parent with true throws.
        View root = inflater.inflate(AccountSignupLayouts.accountSignupLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountSignupStepOneBinding bind(View rootView) {
        int id;
        // id always holds the last ID searched, so if both views are absent, the button is
        // reported first.
        missingId: {
            id = AccountSignupIds.buttonId;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) { break missingId; }

            id = AccountSignupIds.recyclerViewId;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) { break missingId; }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new AccountSignupStepOneBinding((ConstraintLayout) rootView, actionButton, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
