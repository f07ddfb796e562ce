/*
 * Binds a ConstraintLayout root to its title and description text views. bind looks up the title
 * id first and then the description id from StateZeroViewIds. It throws a NullPointerException
 * naming the first one that is absent. On success, the cast root and both views are kept in final
 * fields.
 */
package com.velvomex.features.onboarding.signup.statezero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velvomex.features.onboarding.signup.statezero.StateZeroViewIds;

/**
 * View binding for the state zero layout with a title and a description text.
 */
public final class StateZeroLayoutBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView titleView;

    @androidx.annotation.NonNull
    public final TextView descriptionView;

    private StateZeroLayoutBinding(@androidx.annotation.NonNull final ConstraintLayout rootView,
                                   @androidx.annotation.NonNull final TextView titleView,
                                   @androidx.annotation.NonNull final TextView descriptionView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    /**
     * id is reassigned before each lookup, so a break leaves it naming the missing view for the
     * message built after the block.
     */
    public static StateZeroLayoutBinding bind(@androidx.annotation.NonNull final View rootView) {

        int id;
        missingId: {
            id = StateZeroViewIds.titleId;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = StateZeroViewIds.descriptionId;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            // Reached only when both views exist. A root of any other type throws a
            // ClassCastException here.
            return new StateZeroLayoutBinding((ConstraintLayout) rootView, titleView, descriptionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * @return the root view.
     */
    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
