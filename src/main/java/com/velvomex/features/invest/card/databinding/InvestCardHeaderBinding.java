/*
 * Binds a header ConstraintLayout made of a title TextView, three ImageViews and two nested
 * ConstraintLayouts. bind() looks them up in field order: the title, icons one to three, then the
 * top and bottom layouts. It keeps the id of each lookup in id, so the first view that is not
 * found is named in the thrown NullPointerException. Only once all six resolve is the root cast
 * and the instance built, and getRoot() returns that root.
 */
package com.velvomex.features.invest.card.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.card.InvestCardIds;

public final class InvestCardHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView1;

    @NonNull
    public final ImageView iconView2;

    @NonNull
    public final ImageView iconView3;

    /**
     * layoutTop and layoutBottom are found among rootView's children, so they are separate objects
     * from the root that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final ConstraintLayout layoutBottom;

    /**
     * Private: instances come only from bind(), after all six lookups have succeeded.
     */
    private InvestCardHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleView,
            @NonNull ImageView iconView1,
            @NonNull ImageView iconView2,
            @NonNull ImageView iconView3,
            @NonNull ConstraintLayout layoutTop,
            @NonNull ConstraintLayout layoutBottom) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.iconView3 = iconView3;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestCardHeaderBinding bind(@NonNull View rootView) {
        // The first required child that is missing breaks out to the error below.
        int id;
        missingId: {
            id = InvestCardIds.headerTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = InvestCardIds.headerIconOne;
            // Each typed lookup casts to the variable's type, so an ImageView slot holding another
            // view class throws ClassCastException instead of taking the null path.
            ImageView iconView1 = ViewBindings.findChildViewById(rootView, id);
            if (iconView1 == null) {
                break missingId;
            }

            id = InvestCardIds.headerIconTwo;
            ImageView iconView2 = ViewBindings.findChildViewById(rootView, id);
            if (iconView2 == null) {
                break missingId;
            }

            id = InvestCardIds.headerIconThree;
            ImageView iconView3 = ViewBindings.findChildViewById(rootView, id);
            if (iconView3 == null) {
                break missingId;
            }

            id = InvestCardIds.headerLayoutTop;
            // Looked up as a ConstraintLayout; a view of the wrong type with this id fails the
            // cast.
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = InvestCardIds.headerLayoutBottom;
            ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast, after all six children have
            // already been found.
            return new InvestCardHeaderBinding((ConstraintLayout) rootView, titleView, iconView1,
                    iconView2, iconView3, layoutTop, layoutBottom);
        }
        // Example: the title and icons are found but headerLayoutTop is absent. id then holds
        // headerLayoutTop, so the message names it and headerLayoutBottom is not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
