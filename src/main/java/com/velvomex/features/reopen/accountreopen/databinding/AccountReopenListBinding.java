/*
 * Binds the account reopen list layout: a ConstraintLayout holding an action MaterialButton and a
 * RecyclerView. inflate builds the layout from AccountReopenLayouts.accountReopenList and passes
 * the root to bind. bind finds both children by id, or throws a NullPointerException naming the
 * one it could not find.
 */
package com.velvomex.features.reopen.accountreopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.reopen.accountreopen.AccountReopenIds;
import com.velvomex.features.reopen.accountreopen.AccountReopenLayouts;

public final class AccountReopenListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton actionButton;

    public final RecyclerView itemsList;

    private AccountReopenListBinding(ConstraintLayout rootView, MaterialButton actionButton,
            RecyclerView itemsList) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.itemsList = itemsList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AccountReopenListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed with attach set to false so the layout params come from it. The root is
        // added only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(AccountReopenLayouts.accountReopenList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The button is checked before the list. If both are missing, the error names actionButton,
     * because the first failure breaks out.
     */
    public static AccountReopenListBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = AccountReopenIds.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = AccountReopenIds.itemsList;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException after
            // both children were found.
            return new AccountReopenListBinding((ConstraintLayout) rootView, actionButton, itemsList);
        }
        // Reached only through a break. id still holds whichever of the two lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
