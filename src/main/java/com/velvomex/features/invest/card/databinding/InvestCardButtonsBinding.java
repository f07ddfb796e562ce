/*
 * Binds a LinearLayout holding six MaterialButtons to typed fields. The static bind() looks up
 * actionButton1 to actionButton6 from InvestCardIds in order, stops at the first one that is not
 * found and throws a NullPointerException naming it. Only when all six are found does it cast the
 * root and call the private constructor. getRoot() then returns that same root.
 */
package com.velvomex.features.invest.card.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.invest.card.InvestCardIds;

public final class InvestCardButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * button1 to button6 are filled in lookup order from actionButton1 to actionButton6, and none
     * of them can be null once bind() has returned.
     */
    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialButton button3;

    @NonNull
    public final MaterialButton button4;

    @NonNull
    public final MaterialButton button5;

    @NonNull
    public final MaterialButton button6;

    /**
     * Private, so only this class can build instances, and bind() does so only after all six
     * lookups have succeeded.
     */
    private InvestCardButtonsBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton button1,
            @NonNull MaterialButton button2,
            @NonNull MaterialButton button3,
            @NonNull MaterialButton button4,
            @NonNull MaterialButton button5,
            @NonNull MaterialButton button6) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestCardButtonsBinding bind(@NonNull View rootView) {
        // The first required child that is missing breaks out to the error below.
        int id;
        missingId: {
            // id is reassigned before each lookup so that, on a break, it still holds the id of
            // the view that was not found.
            id = InvestCardIds.actionButton1;
            // The generic lookup casts its result to MaterialButton. A view with this id but of
            // another type therefore throws ClassCastException here instead of reaching the null
            // check.
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = InvestCardIds.actionButton2;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = InvestCardIds.actionButton3;
            MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = InvestCardIds.actionButton4;
            MaterialButton button4 = ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            id = InvestCardIds.actionButton5;
            MaterialButton button5 = ViewBindings.findChildViewById(rootView, id);
            if (button5 == null) {
                break missingId;
            }

            id = InvestCardIds.actionButton6;
            MaterialButton button6 = ViewBindings.findChildViewById(rootView, id);
            if (button6 == null) {
                break missingId;
            }

            // The cast happens only after all six children are found; a root that is not a
            // LinearLayout throws ClassCastException.
            return new InvestCardButtonsBinding((LinearLayout) rootView, button1, button2, button3,
                    button4, button5, button6);
        }
        // Example: with actionButton1 to actionButton3 present and actionButton4 absent, id still
        // holds actionButton4 here. The message therefore names that view, and actionButton5 and
        // actionButton6 are never searched. getResourceName throws Resources.NotFoundException if
        // the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
