/*
 * Binds one selectable tier option row to its ConstraintLayout root, a radio button and three text
 * views. bind casts the root first, then resolves four children by id and throws the exception
 * from missing at the first absent one. rootLayout and contentLayout end up as the same object.
 */
package com.velvomex.features.onboarding.signup.platformtiers.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds;

// Root: androidx.constraintlayout.widget.ConstraintLayout
public final class PlatformTierOptionBinding implements ViewBinding {

    /**
     * Returned by getRoot and identical to contentLayout, since bind passes the cast root for
     * both.
     */
    private final ConstraintLayout rootLayout;

    // The root view itself
    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final RadioButton radioButton;

    @NonNull public final TextView trailingText;

    private PlatformTierOptionBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull RadioButton radioButton,
            @NonNull TextView trailingText) {
        this.rootLayout    = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText     = titleText;
        this.subtitleText  = subtitleText;
        this.radioButton   = radioButton;
        this.trailingText  = trailingText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PlatformTierOptionBinding bind(@NonNull View rootView) {
        // Casting before any lookup means a root of the wrong type throws ClassCastException even
        // when all children exist, unlike the card and header bindings, which cast last.
        ConstraintLayout cn = (ConstraintLayout) rootView;
        int id;

        id = PlatformTierViewIds.optionTitleId;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.optionSubtitleId;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.radioButtonId;
        RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
        if (radioButton == null) throw missing(rootView, id);

        // trailingId is read here as a TextView while the header binding reads it as an
        // ImageButton, so the id must sit on a TextView in this layout.
        id = PlatformTierViewIds.trailingId;
        TextView trailingText = ViewBindings.findChildViewById(rootView, id);
        if (trailingText == null) throw missing(rootView, id);

        // cn fills both root parameters; contentLayout is never looked up as a child.
        return new PlatformTierOptionBinding(
                cn, cn, titleText, subtitleText, radioButton, trailingText);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
