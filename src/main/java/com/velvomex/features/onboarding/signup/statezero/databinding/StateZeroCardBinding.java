/*
 * Binds an inflated card view to typed references for its button, title, image and description, so
 * callers do not repeat lookups. bind looks up each child by its id from StateZeroViewIds, in a
 * fixed order. It either returns a binding that holds all four views or throws, naming the first
 * id that was not found. The root view is cast to MaterialCardView and is returned by getRoot.
 */
package com.velvomex.features.onboarding.signup.statezero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.onboarding.signup.statezero.StateZeroViewIds;

/**
 * View binding for the state zero card with a button, a title, an image and a description.
 */
public final class StateZeroCardBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final MaterialCardView rootCard;

    @androidx.annotation.NonNull
    public final MaterialButton actionButton;

    @androidx.annotation.NonNull
    public final TextView titleView;

    @androidx.annotation.NonNull
    public final ImageView iconView;

    @androidx.annotation.NonNull
    public final TextView descriptionView;

    private StateZeroCardBinding(@androidx.annotation.NonNull final MaterialCardView rootCard,
                                 @androidx.annotation.NonNull final MaterialButton actionButton,
                                 @androidx.annotation.NonNull final TextView titleView,
                                 @androidx.annotation.NonNull final ImageView iconView,
                                 @androidx.annotation.NonNull final TextView descriptionView) {
        this.rootCard = rootCard;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
    }

    /**
     * Each lookup first stores its id in id and then checks the result. On a miss, the break
     * leaves the labeled block with id still naming the view that failed. For example, if the
     * title is absent, id equals cardTitleId when the message is built.
     */
    public static StateZeroCardBinding bind(@androidx.annotation.NonNull final View rootView) {

        int id;
        missingId: {
            id=StateZeroViewIds.buttonId;
            MaterialButton actionButton =ViewBindings.findChildViewById(rootView,id);
            if (actionButton==null) {
                break missingId;
            }
            id = StateZeroViewIds.cardTitleId;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = StateZeroViewIds.imageId;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = StateZeroViewIds.cardDescriptionId;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. A root that is not a MaterialCardView
            // fails here with a ClassCastException, not with the missing-id error.
            return new StateZeroCardBinding((MaterialCardView) rootView, actionButton, titleView, iconView, descriptionView);
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    @Override
    public MaterialCardView getRoot() {
        return this.rootCard;
    }
}
