/*
 * Binds the tier header layout, a ConstraintLayout root with two image buttons and a title text,
 * to typed fields. bind finds each child by id and throws the exception built by missing at the
 * first absent one, then casts the root; getRoot hands back that same root.
 */
package com.velvomex.features.onboarding.signup.platformtiers.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds;

// Root: androidx.constraintlayout.widget.ConstraintLayout
public final class PlatformTierHeaderBinding implements ViewBinding {

    private final ConstraintLayout root;

    /**
     * Filled from closeButtonId, not backButtonId, so the layout must put that id on this button.
     */
    @NonNull public final ImageButton backButton;

    @NonNull public final TextView headerText;

    /**
     * Comes from trailingId, which the option binding reads as a TextView; in this layout the id
     * must be on an ImageButton.
     */
    @NonNull public final ImageButton arrowButton;

    private PlatformTierHeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageButton backButton,
            @NonNull TextView headerText,
            @NonNull ImageButton arrowButton) {
        this.root       = root;
        this.backButton = backButton;
        this.headerText = headerText;
        this.arrowButton = arrowButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlatformTierHeaderBinding bind(@NonNull View rootView) {
        int id;

        id = PlatformTierViewIds.closeButtonId;
        ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) throw missing(rootView, id);

        id = PlatformTierViewIds.headerTextId;
        TextView headerText = ViewBindings.findChildViewById(rootView, id);
        if (headerText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.trailingId;
        ImageButton arrowButton = ViewBindings.findChildViewById(rootView, id);
        if (arrowButton == null) throw missing(rootView, id);

        // The root cast follows the three lookups, so a root that is not a ConstraintLayout yields
        // ClassCastException only after every child has been found.
        return new PlatformTierHeaderBinding(
                (ConstraintLayout) rootView,
                backButton, headerText, arrowButton);
    }

    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
