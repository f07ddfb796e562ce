/*
 * Binds a ConstraintLayout root that contains an AppCompatTextView found by ReferralIds.infoText.
 * The root is cast first and stored as both root and contentLayout; a missing text view throws
 * NullPointerException that names the resource.
 */
package com.velvomex.referral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.referral.ReferralIds;

/**
 * View binding for the referral text layout.
 */
public final class ReferralTextBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final ConstraintLayout contentLayout;
    public final AppCompatTextView infoText;

    private ReferralTextBinding(ConstraintLayout root,
                                ConstraintLayout contentLayout,
                                AppCompatTextView infoText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReferralTextBinding bind(@NonNull View rootView) {
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // The view with this ID must be an AppCompatTextView; a plain TextView fails the cast with
        // ClassCastException before the null check is reached.
        AppCompatTextView infoText =
            (AppCompatTextView) ViewBindings.findChildViewById(rootView, ReferralIds.infoText);
        if (infoText == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.infoText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root is passed twice, so getRoot() and contentLayout are the same view.
        return new ReferralTextBinding(
            contentLayout,
            contentLayout,
            infoText
        );
    }
}
