/*
 * Inflates the confetti outro layout and checks that its title view exists before a fragment gets
 * the views. inflate passes the parent only for layout params and optionally adds the root itself.
 * It then defers to bind, the one place the binding is constructed.
 */
package com.velvomex.features.onboarding.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvomex.features.onboarding.shared.R;

/**
 * Binding for onboarding_fragment_confetti_outro.xml: the outro title.
 */
public final class OnboardingFragmentConfettiOutroBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView title;

    private OnboardingFragmentConfettiOutroBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingFragmentConfettiOutroBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_fragment_confetti_outro, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingFragmentConfettiOutroBinding bind(@NonNull View rootView) {
        int id = R.id.title;
        TextView title = rootView.findViewById(id);
        if (title != null) {
            // The root is cast to FrameLayout, so binding a view of any other type throws
            // ClassCastException.
            return new OnboardingFragmentConfettiOutroBinding((FrameLayout) rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
