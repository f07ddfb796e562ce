/*
 * Binds an already inflated FrameLayout root to its Lottie animation child, found by
 * ReferralIds.animationView, and keeps both in final fields. The constructor is private, so bind
 * is the only way to get an instance. It casts the root to FrameLayout, so a root of another type
 * fails with ClassCastException.
 */
package com.velvomex.referral.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velvomex.referral.ReferralIds;

/**
 * View binding for the referral animation layout.
 */
public final class ReferralAnimationBinding implements ViewBinding {

    private final FrameLayout root;

    public final LottieAnimationView animationView;

    private ReferralAnimationBinding(FrameLayout root,
                                     LottieAnimationView animationView) {
        this.root = root;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReferralAnimationBinding bind(@NonNull View rootView) {
        LottieAnimationView animationView =
            (LottieAnimationView) ViewBindings.findChildViewById(rootView, ReferralIds.animationView);
        // A missing child throws NullPointerException whose message is "Missing required view with
        // ID: " followed by the full resource name from getResourceName, in package:type/entry
        // form, which makes the absent view easy to find.
        if (animationView == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.animationView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new ReferralAnimationBinding(
            (FrameLayout) rootView,
            animationView
        );
    }
}
