/*
 * Inflates fragment_base_recycler_view_with_cta_and_secondary and binds its LinearLayout root, its
 * list and two buttons. bind looks up recycler_view, first_button and second_button in that order
 * and throws NullPointerException naming the first one missing, so a built binding has all three.
 * Each button is stored twice. firstButton and ctaButton hold the first_button view; secondButton
 * and tertiaryButton hold the second_button view. There are four button fields but only two
 * buttons.
 */
package com.velvomex.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

import com.velvomex.base.resources.R;

/**
 * Binding for fragment_base_recycler_view_with_cta_and_secondary.xml. A list over a primary and a
 * secondary button. firstButton and ctaButton are the primary button; secondButton and
 * tertiaryButton the secondary one.
 */
public final class FragmentBaseRecyclerViewWithCtaAndSecondaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton ctaButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    /**
     * Argument order matters. The third argument fills both primary fields and the fourth fills
     * both secondary fields, so swapping them at the call in bind would swap what every caller's
     * ctaButton points at.
     */
    private FragmentBaseRecyclerViewWithCtaAndSecondaryBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.ctaButton = firstButton;
        this.secondButton = secondButton;
        this.tertiaryButton = secondButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithCtaAndSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithCtaAndSecondaryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, then added to parent only on request. A true attachToParent with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_base_recycler_view_with_cta_and_secondary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithCtaAndSecondaryBinding bind(@NonNull View rootView) {
        // The list is checked first, so a layout missing several views reports recycler_view
        // before either button.
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        MaterialButton firstButton = rootView.findViewById(R.id.first_button);
        if (firstButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.first_button));
        }
        // tertiaryButton is filled from this same second_button view; no third button is looked
        // up.
        MaterialButton secondButton = rootView.findViewById(R.id.second_button);
        if (secondButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.second_button));
        }
        // The root cast runs only after all three lookups pass. A non-LinearLayout root then
        // throws ClassCastException.
        return new FragmentBaseRecyclerViewWithCtaAndSecondaryBinding((LinearLayout) rootView, recyclerView, firstButton, secondButton);
    }
}
