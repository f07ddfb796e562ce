/*
 * Binds the account reopen screen: a ConstraintLayout with primary and secondary MaterialButtons,
 * title and body TextViews and an icon ImageView. inflate builds the layout and then calls bind.
 * bind finds each required child by its AccountReopenIds id and stores it in a public final field.
 * If any child is absent, bind throws a NullPointerException naming that id, so a binding is only
 * built with every field set.
 */
package com.velvomex.features.reopen.accountreopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.reopen.accountreopen.AccountReopenIds;
import com.velvomex.features.reopen.accountreopen.AccountReopenLayouts;

public final class AccountReopenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton primaryButton;

    public final TextView titleText;

    public final MaterialButton secondaryButton;

    public final TextView bodyText;

    public final ImageView iconImage;

    private AccountReopenBinding(ConstraintLayout rootView, MaterialButton primaryButton,
            TextView titleText, MaterialButton secondaryButton, TextView bodyText,
            ImageView iconImage) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.bodyText = bodyText;
        this.iconImage = iconImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AccountReopenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from it.
        // The root is added by hand only when attachToParent is true, and parent must then be
        // non-null or addView throws.
        View root = inflater.inflate(AccountReopenLayouts.accountReopen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are looked up in a fixed order, primary button first and icon last. id is updated
     * before each lookup, so the first failure leaves id on that view. For example, if every child
     * except the body text is present, id ends as AccountReopenIds.bodyText.
     */
    public static AccountReopenBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = AccountReopenIds.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = AccountReopenIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AccountReopenIds.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = AccountReopenIds.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = AccountReopenIds.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The root is cast, not searched. A root that is not a ConstraintLayout fails with
            // ClassCastException only after all five children were found.
            return new AccountReopenBinding((ConstraintLayout) rootView, primaryButton, titleText,
                    secondaryButton, bodyText, iconImage);
        }
        // Reached only through a break. getResourceName turns the failed id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
