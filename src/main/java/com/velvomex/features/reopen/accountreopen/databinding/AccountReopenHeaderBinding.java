/*
 * Binds one account reopen row: a ConstraintLayout root holding a divider, a guideline, label and
 * caption TextViews and a logo ImageView. The card binding calls bind once for each of its three
 * row views. Each call searches only under the row it was given, so the same ids resolve to
 * different views in each row. bind returns a complete binding or throws, naming the first missing
 * id.
 */
package com.velvomex.features.reopen.accountreopen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.reopen.accountreopen.AccountReopenIds;

public final class AccountReopenHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final View dividerView;

    public final Guideline guideline;

    public final TextView labelText;

    public final ImageView logoImage;

    public final TextView captionText;

    private AccountReopenHeaderBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
            View dividerView, Guideline guideline, TextView labelText, ImageView logoImage,
            TextView captionText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.guideline = guideline;
        this.labelText = labelText;
        this.logoImage = logoImage;
        this.captionText = captionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is cast to ConstraintLayout before any lookup, so a root of the wrong type fails at
     * once with ClassCastException, ahead of any missing-view error.
     */
    public static AccountReopenHeaderBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The root view doubles as the content layout
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Lookups run in the order divider, guideline, label, logo, caption. id is set before
            // each one, so the first missing view is the id reported.
            id = AccountReopenIds.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = AccountReopenIds.guideline;
            // The Guideline is a required child as well, so removing it from the row layout makes
            // bind throw even though a guideline draws nothing.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = AccountReopenIds.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = AccountReopenIds.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = AccountReopenIds.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // contentLayout and the rootView field receive the same object, so either one reaches
            // the row's root.
            return new AccountReopenHeaderBinding((ConstraintLayout) rootView, contentLayout,
                    dividerView, guideline, labelText, logoImage, captionText);
        }
        // Reached only through a break. The message names the row child that was missing, not the
        // row itself.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
