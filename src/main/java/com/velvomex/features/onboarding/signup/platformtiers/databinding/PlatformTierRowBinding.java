/*
 * Creates or binds a tier row, a RelativeLayout holding one MaterialButton and three text views.
 * inflate inflates tierLayoutId from PlatformTierLayoutIds, optionally attaches the result and
 * then delegates to bind. bind resolves each child by id and throws the exception from missing at
 * the first one absent.
 */
package com.velvomex.features.onboarding.signup.platformtiers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierLayoutIds;
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds;

// Root: android.widget.RelativeLayout
public final class PlatformTierRowBinding implements ViewBinding {

    private final RelativeLayout rootLayout;

    @NonNull public final MaterialButton actionButton;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView captionText;

    private PlatformTierRowBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull MaterialButton actionButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView captionText) {
        this.rootLayout   = rootLayout;
        this.actionButton = actionButton;
        this.titleText    = titleText;
        this.subtitleText = subtitleText;
        this.captionText  = captionText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PlatformTierRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
        // returns the inflated view rather than the parent, which is what bind needs.
        View root = inflater.inflate(PlatformTierLayoutIds.tierLayoutId, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; attaching happens before bind, so a missing child throws after the
        // view is already in the parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static PlatformTierRowBinding bind(@NonNull View rootView) {
        int id;

        id = PlatformTierViewIds.submitButtonId;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) throw missing(rootView, id);

        // Field names differ from their ids: submitButtonId fills actionButton, descriptionTextId
        // fills titleText, captionTextId fills subtitleText and footnoteTextId fills captionText.
        id = PlatformTierViewIds.descriptionTextId;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.captionTextId;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.footnoteTextId;
        TextView captionText = ViewBindings.findChildViewById(rootView, id);
        if (captionText == null) throw missing(rootView, id);

        // The root cast runs after all four lookups, so a root that is not a RelativeLayout fails
        // with ClassCastException only after every child has been found.
        return new PlatformTierRowBinding(
                (RelativeLayout) rootView,
                actionButton, titleText, subtitleText, captionText);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
