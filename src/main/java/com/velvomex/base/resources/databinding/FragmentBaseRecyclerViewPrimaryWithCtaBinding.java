/*
 * Inflates fragment_base_recycler_view_primary_with_cta and binds its LinearLayout root, its list
 * and its one button. bind looks up recycler_view, then cta_button, and throws
 * NullPointerException naming the first id it cannot find. The constructor stores the single
 * button under three field names. A change made to the view through ctaButton, button or
 * primaryCta, such as new text or a click listener, is therefore seen through the other two.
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
 * Binding for fragment_base_recycler_view_primary_with_cta.xml. A list over the primary call-to-
 * action button. ctaButton, button and primaryCta are the same view, under the names its screens
 * use.
 */
public final class FragmentBaseRecyclerViewPrimaryWithCtaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton ctaButton;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton primaryCta;

    /**
     * Only three views come in. button and primaryCta are filled from the ctaButton argument, not
     * from lookups of their own.
     */
    private FragmentBaseRecyclerViewPrimaryWithCtaBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton ctaButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.ctaButton = ctaButton;
        this.button = ctaButton;
        this.primaryCta = ctaButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseRecyclerViewPrimaryWithCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseRecyclerViewPrimaryWithCtaBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and bound before the caller sees it, so both required
        // views are checked on every inflate path.
        View root = inflater.inflate(R.layout.fragment_base_recycler_view_primary_with_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseRecyclerViewPrimaryWithCtaBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants, so the list may sit at any depth
        // under the LinearLayout.
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            // The message carries the id's full resource name from getResourceName, so a missing
            // view is named in the crash.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        MaterialButton ctaButton = rootView.findViewById(R.id.cta_button);
        if (ctaButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cta_button));
        }
        // The root is cast last, after both lookups succeed. A root that is not a LinearLayout but
        // has both children therefore fails here with ClassCastException.
        return new FragmentBaseRecyclerViewPrimaryWithCtaBinding((LinearLayout) rootView, recyclerView, ctaButton);
    }
}
