/*
 * Binds the push permission layout. inflate builds the tree detached, adds it to parent only when
 * asked, then bind looks up body_text, primary_button and secondary_button in that order. Each
 * lookup runs only if the one before it succeeded, and the binding is built only when all three
 * are found.
 */
package com.velvomex.features.onboarding.signup.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

import com.velvomex.features.onboarding.signup.main.R;

/**
 * Binding for onboarding_fragment_push_permission.xml: the push permission text over its allow
 * (primary) and skip (secondary) buttons.
 */
public final class OnboardingFragmentPushPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final MaterialButton primaryButton;

    /**
     * The assignment in bind throws ClassCastException if secondary_button is not a
     * MaterialButton.
     */
    @NonNull
    public final MaterialButton secondaryButton;

    private OnboardingFragmentPushPermissionBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView bodyText,
            @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingFragmentPushPermissionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params. With attachToParent true it must not be
        // null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.onboarding_fragment_push_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingFragmentPushPermissionBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so it names the first missing view. With body_text
        // found and primary_button absent, the message names primary_button.
        int id = R.id.body_text;
        TextView bodyText = rootView.findViewById(id);
        if (bodyText != null) {
            id = R.id.primary_button;
            MaterialButton primaryButton = rootView.findViewById(id);
            if (primaryButton != null) {
                id = R.id.secondary_button;
                MaterialButton secondaryButton = rootView.findViewById(id);
                if (secondaryButton != null) {
                    // Assumes a LinearLayout root; any other root type throws ClassCastException.
                    return new OnboardingFragmentPushPermissionBinding((LinearLayout) rootView,
                            bodyText, primaryButton, secondaryButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
