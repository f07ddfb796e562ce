/*
 * Binds a card layout that the caller has already inflated; this class has no inflate() method,
 * unlike the buttons and progress bindings. bind() looks up eight required children in a fixed
 * order. At the first missing one it throws a NullPointerException naming that view's resource.
 * Otherwise it returns a holder for all eight views. The root is cast to ConstraintLayout and kept
 * twice, as the private rootView and as the public contentLayout.
 */
package com.velvomex.features.checking.mrdc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.checking.mrdc.MrdcIds;

public final class MrdcCardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconPrimary;

    @NonNull
    public final MaterialCardView cardPrimary;

    @NonNull
    public final TextView titleText;

    /**
     * Even though a Guideline only positions other views, it is required: a layout without it
     * fails binding.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iconSecondary;

    @NonNull
    public final MaterialCardView cardSecondary;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    /**
     * contentLayout is the same object as rootView, not a separate child view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    private MrdcCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconPrimary,
                            @NonNull MaterialCardView cardPrimary, @NonNull TextView titleText,
                            @NonNull Guideline guideline, @NonNull ImageView iconSecondary,
                            @NonNull MaterialCardView cardSecondary,
                            @NonNull TextView subtitleText, @NonNull TextView detailText,
                            @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.iconPrimary = iconPrimary;
        this.cardPrimary = cardPrimary;
        this.titleText = titleText;
        this.guideline = guideline;
        this.iconSecondary = iconSecondary;
        this.cardSecondary = cardSecondary;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * id keeps the id currently being checked, so the error path after the labeled block knows
     * which view was missing.
     */
    public static MrdcCardBinding bind(@NonNull View rootView) {
        int id;
        // Each break missingId leaves this block and goes to the error path; the return is reached
        // only when all eight lookups succeed.
        missingId: {
            id = MrdcIds.iconPrimary;
            ImageView iconPrimary = ViewBindings.findChildViewById(rootView, id);
            if (iconPrimary == null) {
                break missingId;
            }

            id = MrdcIds.cardPrimary;
            MaterialCardView cardPrimary = ViewBindings.findChildViewById(rootView, id);
            if (cardPrimary == null) {
                break missingId;
            }

            id = MrdcIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = MrdcIds.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = MrdcIds.iconSecondary;
            ImageView iconSecondary = ViewBindings.findChildViewById(rootView, id);
            if (iconSecondary == null) {
                break missingId;
            }

            id = MrdcIds.cardSecondary;
            MaterialCardView cardSecondary = ViewBindings.findChildViewById(rootView, id);
            if (cardSecondary == null) {
                break missingId;
            }

            id = MrdcIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = MrdcIds.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // No lookup happens here: the root itself serves as contentLayout. This cast runs
            // before the one below, so a root that is not a ConstraintLayout fails here with
            // ClassCastException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new MrdcCardBinding((ConstraintLayout) rootView, iconPrimary, cardPrimary,
                                    titleText, guideline, iconSecondary, cardSecondary, subtitleText,
                                    detailText, contentLayout);
        }
        // For example, if cardSecondary is absent, id still holds MrdcIds.cardSecondary, and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
