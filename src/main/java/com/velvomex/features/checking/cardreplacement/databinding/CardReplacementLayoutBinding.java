package com.velvomex.features.checking.cardreplacement.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.cardreplacement.CardReplacementViewIds;

/**
 * The card replacement layout binding.
 */
public final class CardReplacementLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RadioButton radioButton;

    private CardReplacementLayoutBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView titleText,
                                         @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Bind the card replacement layout view.
     *
     * @param rootView the root view.
     * @return the card replacement layout binding.
     */
    @NonNull
    public static CardReplacementLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up so a missing one can be reported.
        int id = CardReplacementViewIds.firstViewId;
        // The title is looked up first. If it is missing, id still holds firstViewId, so the
        // exception names the title view.
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            // id is moved on before the second lookup so that a missing radio button is reported
            // under its own resource name.
            id = CardReplacementViewIds.secondViewId;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton != null) {
                // The cast requires the root passed in to be a ConstraintLayout. Any other root
                // type throws ClassCastException here.
                return new CardReplacementLayoutBinding((ConstraintLayout) rootView, titleText, radioButton);
            }
        }
        // Reached only when a required child is missing. bind therefore never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
