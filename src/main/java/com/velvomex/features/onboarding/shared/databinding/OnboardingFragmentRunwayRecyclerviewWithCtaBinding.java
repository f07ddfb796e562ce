/*
 * Binds the runway list layout, which needs only list_view to be present. inflate builds the tree
 * detached, optionally adds it to the parent, and passes it to bind, the sole caller of the
 * constructor.
 */
package com.velvomex.features.onboarding.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvomex.features.onboarding.shared.R;

/**
 * Binding for onboarding_fragment_runway_recyclerview_with_cta.xml: the list above the button bar.
 */
public final class OnboardingFragmentRunwayRecyclerviewWithCtaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RecyclerView, so the assignment in bind throws ClassCastException if list_view
     * names another view type.
     */
    @NonNull
    public final RecyclerView listView;

    private OnboardingFragmentRunwayRecyclerviewWithCtaBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingFragmentRunwayRecyclerviewWithCtaBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_fragment_runway_recyclerview_with_cta, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingFragmentRunwayRecyclerviewWithCtaBinding bind(@NonNull View rootView) {
        int id = R.id.list_view;
        RecyclerView listView = rootView.findViewById(id);
        if (listView != null) {
            return new OnboardingFragmentRunwayRecyclerviewWithCtaBinding((LinearLayout) rootView, listView);
        }
        // Reached only when list_view is missing; getResourceName turns the id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
