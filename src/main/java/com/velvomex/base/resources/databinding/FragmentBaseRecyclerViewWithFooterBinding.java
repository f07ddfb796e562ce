/*
 * Inflates fragment_base_recycler_view_with_footer and binds two lists under a LinearLayout root:
 * recycler_view as the main list and footer_recycler_view as the footer. bind looks up the main
 * list first, then the footer, and throws NullPointerException naming the missing id. The
 * constructor also stores each list under a second name, so four list fields refer to only two
 * RecyclerViews.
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

import com.velvomex.base.resources.R;

/**
 * Binding for fragment_base_recycler_view_with_footer.xml. A list over a footer list that keeps
 * its own height at the bottom.
 */
public final class FragmentBaseRecyclerViewWithFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView footerRecyclerView;

    /** The referral screens' names: the footer list, then the list over it. */
    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    private FragmentBaseRecyclerViewWithFooterBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView footerRecyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.footerRecyclerView = footerRecyclerView;
        // The constructor takes the main list first, but firstRecyclerView gets the footer and
        // secondRecyclerView gets the main list. Keep that cross when changing either line.
        this.firstRecyclerView = footerRecyclerView;
        this.secondRecyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithFooterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params while attach is false; the explicit addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.fragment_base_recycler_view_with_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseRecyclerViewWithFooterBinding bind(@NonNull View rootView) {
        // Checked before the footer, so a layout missing both lists reports recycler_view.
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recycler_view));
        }
        // The footer is also required. A layout without footer_recycler_view fails binding even
        // when the main list is present.
        RecyclerView footerRecyclerView = rootView.findViewById(R.id.footer_recycler_view);
        if (footerRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.footer_recycler_view));
        }
        // The root is cast last. A root that is not a LinearLayout fails here with
        // ClassCastException.
        return new FragmentBaseRecyclerViewWithFooterBinding((LinearLayout) rootView, recyclerView, footerRecyclerView);
    }
}
