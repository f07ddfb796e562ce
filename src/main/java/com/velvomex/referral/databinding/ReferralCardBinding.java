/*
 * Binds an inflated card view to its six children: a divider, three texts, a button and an icon.
 * bind looks each child up in a fixed order and throws NullPointerException at the first one that
 * is missing; it then casts the root to ConstraintLayout and hands everything to the private
 * constructor. The fields are final and public, so callers set text, images and click handlers on
 * them directly.
 */
package com.velvomex.referral.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.referral.ReferralIds;

/**
 * View binding for the referral card layout.
 */
public final class ReferralCardBinding implements ViewBinding {

    /**
     * getRoot returns this same ConstraintLayout that bind received as rootView.
     */
    private final ConstraintLayout root;

    public final View dividerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final MaterialButton actionButton;
    public final ImageView iconImage;

    private ReferralCardBinding(ConstraintLayout root,
                                View dividerView,
                                TextView titleText,
                                TextView subtitleText,
                                TextView captionText,
                                MaterialButton actionButton,
                                ImageView iconImage) {
        this.root = root;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReferralCardBinding bind(@NonNull View rootView) {
        // Each missing lookup throws at once, so if the divider and the title are both absent, the
        // message names only dividerView. The divider is kept as a plain View, so any widget type
        // with this ID is accepted.
        View dividerView = ViewBindings.findChildViewById(rootView, ReferralIds.dividerView);
        if (dividerView == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.dividerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Fields are filled from the card-prefixed IDs: titleText from cardTitleText, subtitleText
        // from cardSubtitleText, captionText from cardCaptionText, actionButton from
        // cardActionButton and iconImage from cardIcon. A layout that uses the unprefixed IDs of
        // ReferralDetailBinding will not bind here.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, ReferralIds.cardTitleText);
        if (titleText == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.cardTitleText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, ReferralIds.cardSubtitleText);
        if (subtitleText == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.cardSubtitleText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, ReferralIds.cardCaptionText);
        if (captionText == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.cardCaptionText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast runs before the null check, so a view with this ID that is not a MaterialButton
        // throws ClassCastException, while a missing view throws NullPointerException.
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, ReferralIds.cardActionButton);
        if (actionButton == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.cardActionButton);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, ReferralIds.cardIcon);
        if (iconImage == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.cardIcon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root cast comes only after all six children are found, so a root that is not a
        // ConstraintLayout passes every lookup and then fails here with ClassCastException.
        return new ReferralCardBinding(
            (ConstraintLayout) rootView,
            dividerView,
            titleText,
            subtitleText,
            captionText,
            actionButton,
            iconImage
        );
    }
}
