/*
 * Binds a smart portfolio list layout. inflate builds listLayout, and bind finds a placeholder
 * view and two RecyclerViews below a ConstraintLayout root, in that order. It throws a
 * NullPointerException that names the first id it cannot find.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioLayoutIds;
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioViewIds;

public final class SmartPortfolioListBinding implements ViewBinding {

    public static SmartPortfolioListBinding bind(View rootView) {
        // Holds the ID of the child being looked up, so a missing one can be reported.
        int id = SmartPortfolioViewIds.placeholderViewId;
        // The placeholder is kept as a plain View, so a view of any type with that id passes. The
        // two recycler lookups are cast and fail with ClassCastException on any other type.
        View placeholderView = ViewBindings.findChildViewById(rootView, id);
        if (placeholderView != null) {
            id = SmartPortfolioViewIds.firstRecyclerViewId;
            RecyclerView firstRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (firstRecyclerView != null) {
                // secondRecyclerViewId is the same id that SmartPortfolioListWithDividerBinding
                // uses for its single recyclerView.
                id = SmartPortfolioViewIds.secondRecyclerViewId;
                RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (secondRecyclerView != null) {
                    return new SmartPortfolioListBinding((ConstraintLayout) rootView, placeholderView,
                            firstRecyclerView, secondRecyclerView);
                }
            }
        }
        // id holds the failing lookup: with the placeholder found but no first recycler, the
        // message names firstRecyclerViewId's resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SmartPortfolioListBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Attach is false so bind receives the layout's own root. When attachToRoot is true, the
        // root is then added to container, which must be non-null.
        View root = inflater.inflate(SmartPortfolioLayoutIds.listLayout, container, false);
        if (attachToRoot) {
            container.addView(root);
        }

        return bind(root);
    }

    private final ConstraintLayout rootView;


    public final View placeholderView;


    public final RecyclerView firstRecyclerView;


    public final RecyclerView secondRecyclerView;

    private SmartPortfolioListBinding(
            ConstraintLayout rootView, View placeholderView,
            RecyclerView firstRecyclerView, RecyclerView secondRecyclerView
    ) {
        this.rootView = rootView;
            this.placeholderView = placeholderView;
            this.firstRecyclerView = firstRecyclerView;
            this.secondRecyclerView = secondRecyclerView;
        }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
