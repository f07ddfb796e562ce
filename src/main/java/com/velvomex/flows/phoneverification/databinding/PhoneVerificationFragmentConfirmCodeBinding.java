/*
 * View binding for the phone verification layout. inflate builds the view tree from the layout in
 * PhoneVerificationLayouts, and bind finds four required child views by the ids in
 * PhoneVerificationViewIds. The holder exposes those views as final fields and the root as a
 * ConstraintLayout. The layout and ids come from mutable static fields, so their current values
 * are read at each call.
 */
package com.velvomex.flows.phoneverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.flows.phoneverification.PhoneVerificationLayouts;
import com.velvomex.flows.phoneverification.PhoneVerificationViewIds;

public final class PhoneVerificationFragmentConfirmCodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View buttonGroup;

    public final MaterialButton primaryCtaButton;

    public final RecyclerView codeRecyclerView;

    public final AppCompatTextView resendCode;

    private PhoneVerificationFragmentConfirmCodeBinding(
        ConstraintLayout rootView,
        View buttonGroup,
        MaterialButton primaryCtaButton,
        RecyclerView codeRecyclerView,
        AppCompatTextView resendCode
    ) {
        this.rootView = rootView;
        this.buttonGroup = buttonGroup;
        this.primaryCtaButton = primaryCtaButton;
        this.codeRecyclerView = codeRecyclerView;
        this.resendCode = resendCode;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PhoneVerificationFragmentConfirmCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false and added by hand afterwards, so the inflated root,
        // not the parent, is what gets bound; parent must be non-null when attachToParent is true
        // or addView throws a NullPointerException.
        View root = inflater.inflate(
            PhoneVerificationLayouts.phoneVerificationLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PhoneVerificationFragmentConfirmCodeBinding bind(View rootView) {
        // The buttonGroup field is taken from the view with contentViewId.
        int id = PhoneVerificationViewIds.contentViewId;
        // Each lookup is nested under the previous one's null check, and id is updated just before
        // each lookup, so on failure id holds the first missing view's id.
        View buttonGroup = ViewBindings.findChildViewById(rootView, id);
        if (buttonGroup != null) {
            id = PhoneVerificationViewIds.submitButtonId;
            // The casts here and below throw ClassCastException if a view with that id has a
            // different type.
            MaterialButton primaryCtaButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryCtaButton != null) {
                id = PhoneVerificationViewIds.codeListId;
                RecyclerView codeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (codeRecyclerView != null) {
                    id = PhoneVerificationViewIds.messageTextId;
                    AppCompatTextView resendCode =
                        (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (resendCode != null) {
                        // rootView is cast to ConstraintLayout only at this point, after all four
                        // views are found.
                        return new PhoneVerificationFragmentConfirmCodeBinding(
                            (ConstraintLayout) rootView, buttonGroup, primaryCtaButton, codeRecyclerView, resendCode);
                    }
                }
            }
        }
        // Example: if the submit button is absent, id still equals submitButtonId, so that id's
        // resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
