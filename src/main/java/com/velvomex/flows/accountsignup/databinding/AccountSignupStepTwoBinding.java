/*
 * Binds the second account signup step with the same IDs as step one but a different layout,
 * AccountSignupLayouts.accountSignupStepLayout. inflate creates the tree, and bind collects the
 * action button and the RecyclerView into a binding rooted at a ConstraintLayout.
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

public final class AccountSignupStepTwoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton actionButton;

    public final RecyclerView recyclerView;

    private AccountSignupStepTwoBinding(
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

    public static AccountSignupStepTwoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by addView after inflation; with true, a null parent throws
        // NullPointerException.
        View root = inflater.inflate(AccountSignupLayouts.accountSignupStepLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountSignupStepTwoBinding bind(View rootView) {
        int id;
        // The labeled block gives a single exit for any missing view; only the success path
        // returns from inside it.
        missingId: {
            id = AccountSignupIds.buttonId;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) { break missingId; }

            id = AccountSignupIds.recyclerViewId;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) { break missingId; }

            return new AccountSignupStepTwoBinding((ConstraintLayout) rootView, actionButton, recyclerView);
        }
        // getResourceName turns the failing ID into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
