/*
 * Typed view binding for a sell layout whose root is a ConstraintLayout. bind walks the tree once,
 * finding seven required children in a fixed order and turning the keypad child into a nested
 * StashKeypadBinding. The first missing child aborts with a NullPointerException that names its
 * resource. inflate builds the tree from SellLayoutIds.flowLayoutId and hands it to bind.
 */
package com.velvomex.features.invest.sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.designcomponents.views.databinding.StashKeypadBinding;
import com.velvomex.features.invest.sell.SellLayoutIds;
import com.velvomex.features.invest.sell.SellViewIds;

public final class SellContentBinding implements ViewBinding {
    public final MaterialButton actionButton;

    public final StashKeypadBinding flowSection;

    /**
     * bind casts the given root to ConstraintLayout only after every child is found, so a root of
     * another type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView valueText;

    public final TextView noteText;

    /**
     * Reached only from bind after every lookup returned non-null, so no public field of a built
     * binding is null.
     */
    private SellContentBinding(ConstraintLayout rootView, StashKeypadBinding flowSection,
            TextView titleText, TextView subtitleText, TextView detailText,
            MaterialButton actionButton, TextView valueText, TextView noteText) {
        this.rootView = rootView;
        this.flowSection = flowSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionButton = actionButton;
        this.valueText = valueText;
        this.noteText = noteText;
    }

    /**
     * Fields do not share their ids' names: headerViewId fills titleText, actionViewId
     * subtitleText, footerViewId detailText, noteViewId valueText and hintViewId noteText.
     */
    public static SellContentBinding bind(View rootView) {
        int id;
        id = SellViewIds.keypadViewId;
        View flowSectionView = ViewBindings.findChildViewById(rootView, id);
        if (flowSectionView != null) {
            StashKeypadBinding flowSection = StashKeypadBinding.bind(flowSectionView);
            id = SellViewIds.headerViewId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = SellViewIds.actionViewId;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = SellViewIds.footerViewId;
                    TextView detailText = ViewBindings.findChildViewById(rootView, id);
                    if (detailText != null) {
                        id = SellViewIds.buttonViewId;
                        // findChildViewById is generic, so a child with the right id but another
                        // view type throws ClassCastException here instead of the missing-view
                        // exception.
                        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
                        if (actionButton != null) {
                            id = SellViewIds.noteViewId;
                            TextView valueText = ViewBindings.findChildViewById(rootView, id);
                            if (valueText != null) {
                                id = SellViewIds.hintViewId;
                                TextView noteText = ViewBindings.findChildViewById(rootView, id);
                                if (noteText != null) {
                                    return new SellContentBinding(
                                            (ConstraintLayout) rootView, flowSection,
                                            titleText, subtitleText, detailText, actionButton,
                                            valueText, noteText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried. Example: if the keypad and header exist but actionViewId is
        // absent, id equals actionViewId when control falls out of the nest, so that name appears
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SellContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to supply layout params; attachment is done by hand, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(SellLayoutIds.flowLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required child is missing, the root is already in
        // parent when the exception is thrown.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
