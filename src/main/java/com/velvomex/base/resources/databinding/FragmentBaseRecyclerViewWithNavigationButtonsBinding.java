/*
 * Inflates fragment_base_recycler_view_with_navigation_buttons and binds its LinearLayout root,
 * the list, the disclosure TextView and the placeholder view. Only the three-argument inflate is
 * offered, so callers always pass parent and attachToParent. bind looks up all three views before
 * checking any of them, and its one combined check cannot say which id was missing.
 */
package com.velvomex.base.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvomex.base.resources.R;

/**
 * Binding for fragment_base_recycler_view_with_navigation_buttons.xml. A list over a disclosure and
 * the navigation buttons' placeholder, where the card screens look up their buttons by id.
 */
public final class FragmentBaseRecyclerViewWithNavigationButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView disclosureText;

    /**
     * Typed as plain View, so any view type under placeholder_view binds without a cast.
     */
    @NonNull
    public final View placeholderView;

    private FragmentBaseRecyclerViewWithNavigationButtonsBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView disclosureText,
            @NonNull View placeholderView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.disclosureText = disclosureText;
        this.placeholderView = placeholderView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithNavigationButtonsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; a true attachToParent needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_base_recycler_view_with_navigation_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithNavigationButtonsBinding bind(@NonNull View rootView) {
        // All three lookups run first. The single check below then throws with a fixed message
        // naming the layout, not the missing id.
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        TextView disclosureText = rootView.findViewById(R.id.disclosure_text);
        View placeholderView = rootView.findViewById(R.id.placeholder_view);
        if (recyclerView == null || disclosureText == null || placeholderView == null) {
            throw new NullPointerException("Missing required view in fragment_base_recycler_view_with_navigation_buttons");
        }
        // The root cast comes after the null check. A non-LinearLayout root with all three views
        // present throws ClassCastException here.
        return new FragmentBaseRecyclerViewWithNavigationButtonsBinding((LinearLayout) rootView, recyclerView, disclosureText, placeholderView);
    }
}
