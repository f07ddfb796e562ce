/*
 * Inflates or binds the referral detail view and exposes its title, subtitle, caption, icon and
 * two MaterialButtons. inflate builds the view from ReferralLayoutIds.detailLayout, optionally
 * adds it to the parent, and then delegates to bind. bind finds each child by its unprefixed
 * ReferralIds entry in a fixed order, throws NullPointerException at the first one missing, and
 * casts the root to ConstraintLayout last.
 */
package com.velvomex.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.referral.ReferralIds;
import com.velvomex.referral.ReferralLayoutIds;

/**
 * View binding for the referral detail layout.
 */
public final class ReferralDetailBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialButton primaryButton;
    public final TextView captionText;
    public final ImageView iconImage;
    public final MaterialButton secondaryButton;

    private ReferralDetailBinding(ConstraintLayout root,
                                  TextView titleText,
                                  TextView subtitleText,
                                  MaterialButton primaryButton,
                                  TextView captionText,
                                  ImageView iconImage,
                                  MaterialButton secondaryButton) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReferralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false, so the inflater builds layout params
        // from it without adding the view; the view is added below only on request, and bind runs
        // on the new view in both cases.
        View view = inflater.inflate(ReferralLayoutIds.detailLayout, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly even though the parameter is marked @Nullable.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ReferralDetailBinding bind(@NonNull View rootView) {
        // This binding uses the unprefixed IDs (titleText, subtitleText, captionText, iconImage),
        // where ReferralCardBinding uses the card-prefixed ones, so a layout built for the card
        // will not satisfy this bind unless it also carries these IDs.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, ReferralIds.titleText);
        if (titleText == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.titleText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, ReferralIds.subtitleText);
        if (subtitleText == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.subtitleText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // primaryButton and secondaryButton must both be MaterialButton instances; a plain Button
        // with the right ID fails this cast with ClassCastException before the null check is
        // reached.
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, ReferralIds.primaryButton);
        if (primaryButton == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.primaryButton);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, ReferralIds.captionText);
        if (captionText == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.captionText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, ReferralIds.iconImage);
        if (iconImage == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.iconImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, ReferralIds.secondaryButton);
        if (secondaryButton == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.secondaryButton);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The binding holds the very view objects found above, so changes made through its fields
        // show in the bound layout.
        return new ReferralDetailBinding(
            (ConstraintLayout) rootView,
            titleText,
            subtitleText,
            primaryButton,
            captionText,
            iconImage,
            secondaryButton
        );
    }
}
