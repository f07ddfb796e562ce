/*
 * Inflates fragment_base_recycler_view_with_secondary_cta and binds its LinearLayout root, the
 * list and one button. The field is named ctaButton, but bind fills it from the id
 * secondary_cta_button. A missing view throws NullPointerException with a fixed message that names
 * the id as literal text, with no getResourceName lookup.
 */
package com.velvomex.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_base_recycler_view_with_secondary_cta.xml (the views its screens look up).
 */
public final class FragmentBaseRecyclerViewWithSecondaryCtaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton ctaButton;

    /**
     * The single button argument becomes ctaButton; there are no alias fields.
     */
    private FragmentBaseRecyclerViewWithSecondaryCtaBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton ctaButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.ctaButton = ctaButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithSecondaryCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithSecondaryCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and bound at once; the view is added to parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_base_recycler_view_with_secondary_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithSecondaryCtaBinding bind(@NonNull View rootView) {
        // The list is looked up first, so a layout missing both views reports recycler_view.
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: recycler_view");
        // The id is secondary_cta_button, not cta_button, so a layout using the plain cta_button
        // id fails here.
        MaterialButton ctaButton = rootView.findViewById(R.id.secondary_cta_button);
        if (ctaButton == null) throw new NullPointerException("Missing required view with ID: secondary_cta_button");
        // A root that is not a LinearLayout throws ClassCastException, after both lookups have
        // passed.
        return new FragmentBaseRecyclerViewWithSecondaryCtaBinding((LinearLayout) rootView, recyclerView, ctaButton);
    }
}
