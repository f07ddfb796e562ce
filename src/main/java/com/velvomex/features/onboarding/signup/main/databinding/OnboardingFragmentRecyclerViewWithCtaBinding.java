/*
 * Binds a list layout with one button under it. inflate builds the tree detached and optionally
 * adds it to parent, then bind checks list_view and retry_button in order before constructing the
 * binding. OnboardingPromoLandingFragment inflates it, gives listView its adapter and layout
 * manager, and labels retryButton through showOptionAction.
 */
package com.velvomex.features.onboarding.signup.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

import com.velvomex.features.onboarding.signup.main.R;

/**
 * Binding for onboarding_fragment_recycler_view_with_cta.xml: a list over one call-to-action
 * button.
 */
public final class OnboardingFragmentRecyclerViewWithCtaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView listView;

    /**
     * The screen's one call to action. Its text and click listener are set by the owning fragment,
     * not by this class.
     */
    @NonNull
    public final MaterialButton retryButton;

    private OnboardingFragmentRecyclerViewWithCtaBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView listView,
            @NonNull MaterialButton retryButton) {
        this.rootView = rootView;
        this.listView = listView;
        this.retryButton = retryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingFragmentRecyclerViewWithCtaBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A null parent is allowed when attachToParent is false; with true, addView on it throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.onboarding_fragment_recycler_view_with_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingFragmentRecyclerViewWithCtaBinding bind(@NonNull View rootView) {
        int id = R.id.list_view;
        RecyclerView listView = rootView.findViewById(id);
        if (listView != null) {
            id = R.id.retry_button;
            MaterialButton retryButton = rootView.findViewById(id);
            if (retryButton != null) {
                return new OnboardingFragmentRecyclerViewWithCtaBinding((LinearLayout) rootView, listView, retryButton);
            }
        }
        // id still holds list_view or retry_button, whichever lookup failed, and getResourceName
        // expands it to its full name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
