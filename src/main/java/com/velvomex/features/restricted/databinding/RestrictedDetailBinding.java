/*
 * Typed binding for the restricted detail layout: inflate creates the view tree and passes its
 * root to bind. bind finds the title and message texts and the primary and secondary buttons, and
 * keeps them with the root ConstraintLayout in final public fields. bind either returns a fully
 * populated binding or throws, so callers never see a null field.
 */
package com.velvomex.features.restricted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.restricted.RestrictedLayouts;
import com.velvomex.features.restricted.RestrictedViewIds;

public final class RestrictedDetailBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView messageText;
    private RestrictedDetailBinding(ConstraintLayout rootLayout, @NonNull TextView titleText,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RestrictedDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while attachToParent is false; addView then attaches the
        // root, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(RestrictedLayouts.layoutRestrictedDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RestrictedDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID in id first, so a break leaves the absent view's ID there;
        // with the title present and primaryButton absent, the error names primaryButton's
        // resource.
        missingId: {
            id = RestrictedViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = RestrictedViewIds.primaryButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = RestrictedViewIds.secondaryButton;
            // Both buttons share the MaterialButton type, so only their IDs keep them apart;
            // swapping the two ID fields would silently swap the buttons.
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = RestrictedViewIds.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all four
            // children have been found.
            return new RestrictedDetailBinding((ConstraintLayout) rootView, titleText, primaryButton,
                    secondaryButton, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
