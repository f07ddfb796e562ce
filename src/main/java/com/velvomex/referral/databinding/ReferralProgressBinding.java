/*
 * Binds a ConstraintLayout root that contains a ProgressBar found by ReferralIds.progressBar. The
 * root is cast first and stored as both root and contentLayout; a missing progress bar throws
 * NullPointerException that names the resource.
 */
package com.velvomex.referral.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.referral.ReferralIds;

/**
 * View binding for the referral progress layout.
 */
public final class ReferralProgressBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;

    private ReferralProgressBinding(ConstraintLayout root,
                                    ConstraintLayout contentLayout,
                                    ProgressBar progressBar) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReferralProgressBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
        // even when the progress bar is present.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, ReferralIds.progressBar);
        if (progressBar == null) {
            String resourceName = rootView.getResources().getResourceName(ReferralIds.progressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root is passed twice, so getRoot() and contentLayout are the same view.
        return new ReferralProgressBinding(
            contentLayout,
            contentLayout,
            progressBar
        );
    }
}
