/*
 * Binds an already inflated solutions tile view to typed fields and checks that each required
 * child exists. bind looks up the icon, the text layout and the title in a fixed order and leaves
 * the labelled block at the first null result. The ID of that failed lookup is then turned into a
 * resource name for the exception. The root view also serves as itemLayout, so getRoot and
 * itemLayout return the same object.
 */
package com.velvomex.features.solutions.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.solutions.SolutionsViewIds;

public final class SolutionsItemBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final ConstraintLayout itemLayout;

    public final LinearLayout detailsLayout;

    public final TextView titleText;

    private SolutionsItemBinding(ConstraintLayout rootLayout, ImageView iconView,
            ConstraintLayout itemLayout, LinearLayout detailsLayout, TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.itemLayout = itemLayout;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SolutionsItemBinding bind(@NonNull View rootView) {

        int id;
        // id is reassigned before each lookup and keeps its value after a break, so it holds the
        // ID that failed. For example, if the icon is found but the text layout is not, the
        // message names solutionsTileTextLayout.
        missingId: {
            id = SolutionsViewIds.solutionsTileIconImageView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
            // ClassCastException here, but only after the icon has been found.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            id = SolutionsViewIds.solutionsTileTextLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = SolutionsViewIds.solutionsTileTitleTextView;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new SolutionsItemBinding(itemLayout, iconView,
                    itemLayout, detailsLayout, titleText);
        }
        // getResourceName turns the int into its full resource name so the exception text is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
