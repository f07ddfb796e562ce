/*
 * Binds the guide welcome layout, whose root must be a ConstraintLayout holding a title text view
 * found by GuideIds.titleText. Both inflate overloads end in bind, which throws when that view is
 * missing.
 */
package com.velvomex.features.onboarding.checkout.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.checkout.guide.GuideIds;
import com.velvomex.features.onboarding.checkout.guide.GuideLayouts;

public final class GuideWelcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    private GuideWelcomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds getRoot() to a view
        // tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but attaching is done separately so
        // that bind sees the inflated root rather than the parent.
        View root = inflater.inflate(GuideLayouts.welcomeLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideWelcomeBinding bind(@NonNull View rootView) {
        int id = GuideIds.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            // The error names the resource, so a layout without the title view fails with its id
            // name rather than a bare number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new GuideWelcomeBinding((ConstraintLayout) rootView, titleText);
    }
}
