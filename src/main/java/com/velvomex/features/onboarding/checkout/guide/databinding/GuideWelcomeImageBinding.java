/*
 * Wraps an already inflated guide welcome image view. bind is the only entry, so the caller owns
 * inflation, and bind throws if GuideIds.welcomeImage is absent.
 */
package com.velvomex.features.onboarding.checkout.guide.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.checkout.guide.GuideIds;

public final class GuideWelcomeImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView welcomeImage;

    /**
     * Private, so bind is the only source of instances.
     */
    private GuideWelcomeImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView welcomeImage) {
        this.rootView = rootView;
        this.welcomeImage = welcomeImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideWelcomeImageBinding bind(@NonNull View rootView) {
        int id = GuideIds.welcomeImage;
        ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
        if (welcomeImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast rather than checked, so bind needs a ConstraintLayout root; any other
        // root type throws ClassCastException after the image lookup succeeds.
        return new GuideWelcomeImageBinding((ConstraintLayout) rootView, welcomeImage);
    }
}
