/*
 * Binds the SSN entry layout. inflate builds the tree without attaching it, adds the root to the
 * parent only when asked, then calls bind. bind looks up the field and then the button, and builds
 * the binding only when both are found. The public final fields let the owning fragment reach both
 * views without further lookups.
 */
package com.velvomex.features.onboarding.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

import com.velvomex.android.components.views.TextFieldLayout;
import com.velvomex.features.onboarding.shared.R;

/**
 * Binding for onboarding_fragment_onboarding_social_security.xml: the SSN field above its action
 * button.
 */
public final class OnboardingFragmentOnboardingSocialSecurityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextFieldLayout textFieldLayout;

    @NonNull
    public final MaterialButton actionButton;

    private OnboardingFragmentOnboardingSocialSecurityBinding(@NonNull LinearLayout rootView,
            @NonNull TextFieldLayout textFieldLayout,
            @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.textFieldLayout = textFieldLayout;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingFragmentOnboardingSocialSecurityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater give the root the parent's layout params
        // without adding it; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.onboarding_fragment_onboarding_social_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingFragmentOnboardingSocialSecurityBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up. So when text_field_layout is present but
        // action_button is missing, the exception names action_button.
        int id = R.id.text_field_layout;
        TextFieldLayout textFieldLayout = rootView.findViewById(id);
        if (textFieldLayout != null) {
            id = R.id.action_button;
            MaterialButton actionButton = rootView.findViewById(id);
            if (actionButton != null) {
                // Throws ClassCastException if the layout root is not a LinearLayout.
                return new OnboardingFragmentOnboardingSocialSecurityBinding((LinearLayout) rootView,
                        textFieldLayout, actionButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
