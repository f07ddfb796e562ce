/*
 * Inflates fragment_base_recycler_view_with_cta and binds its LinearLayout root, its list and the
 * button with id cta_button. bind checks recycler_view first, then cta_button, and throws
 * NullPointerException with the missing id's resource name. The constructor stores the one button
 * as both button and ctaButton, so the two fields always refer to the same view.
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
 * Binding for fragment_base_recycler_view_with_cta.xml. A list over one call-to-action button.
 * button and ctaButton are the same view, under the two names its screens use.
 */
public final class FragmentBaseRecyclerViewWithCtaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton ctaButton;

    /**
     * button is the only button argument. ctaButton is assigned the same reference, not a second
     * lookup.
     */
    private FragmentBaseRecyclerViewWithCtaBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton button) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.button = button;
        this.ctaButton = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithCtaBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and bound at once, so a layout lacking either view fails at inflate
        // time, not at first use.
        View root = inflater.inflate(R.layout.fragment_base_recycler_view_with_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithCtaBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        // The local is named button, but the id looked up is cta_button.
        MaterialButton button = rootView.findViewById(R.id.cta_button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cta_button));
        }
        // The cast to LinearLayout runs after both lookups succeed and throws ClassCastException
        // for any other root type.
        return new FragmentBaseRecyclerViewWithCtaBinding((LinearLayout) rootView, recyclerView, button);
    }
}
