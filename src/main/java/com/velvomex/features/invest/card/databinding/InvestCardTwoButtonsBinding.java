/*
 * Binds a LinearLayout with two MaterialButtons: button1 from pairButton1 and button2 from
 * pairButton2. It follows the same pattern as the six-button binding but with its own pair of ids.
 * bind() reports the first button not found by resource name in a NullPointerException, and it
 * casts the root only after both buttons are found.
 */
package com.velvomex.features.invest.card.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.invest.card.InvestCardIds;

public final class InvestCardTwoButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    private InvestCardTwoButtonsBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton button1,
            @NonNull MaterialButton button2) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestCardTwoButtonsBinding bind(@NonNull View rootView) {
        // The first required child that is missing breaks out to the error below.
        int id;
        missingId: {
            id = InvestCardIds.pairButton1;
            // Typed lookup: a view with this id that is not a MaterialButton throws
            // ClassCastException rather than reaching the null check.
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = InvestCardIds.pairButton2;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            return new InvestCardTwoButtonsBinding((LinearLayout) rootView, button1, button2);
        }
        // If pairButton1 is present and pairButton2 is absent, id holds pairButton2 here and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
