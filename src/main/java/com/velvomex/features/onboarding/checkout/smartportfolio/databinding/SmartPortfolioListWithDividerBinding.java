/*
 * Binds a list-with-divider layout. inflate builds listWithDividerLayout, and bind finds a
 * placeholder view, a secondary view and one RecyclerView below a ConstraintLayout root, in that
 * order. It throws a NullPointerException naming the first missing id.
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

public final class SmartPortfolioListWithDividerBinding implements ViewBinding {

    public static SmartPortfolioListWithDividerBinding bind(View rootView) {
        // Holds the ID of the child being looked up, so a missing one can be reported.
        int id = SmartPortfolioViewIds.placeholderViewId;
        View placeholderView = ViewBindings.findChildViewById(rootView, id);
        if (placeholderView != null) {
            // secondaryViewId resolves to the smart_portfolio_primary_view id. The view is kept as
            // a plain View, so a view of any type with that id passes.
            id = SmartPortfolioViewIds.secondaryViewId;
            View secondaryView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryView != null) {
                id = SmartPortfolioViewIds.secondRecyclerViewId;
                // Only this lookup is cast, so a view under secondRecyclerViewId that is not a
                // RecyclerView fails with ClassCastException.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    return new SmartPortfolioListWithDividerBinding((ConstraintLayout) rootView, placeholderView,
                            secondaryView, recyclerView);
                }
            }
        }
        // id still holds the failing lookup: with both plain views found but no recycler, the
        // message names secondRecyclerViewId's resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SmartPortfolioListWithDividerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Attach is false so bind gets the layout's own root to cast. When attachToRoot is true,
        // the root is added to container afterwards, so container must not be null.
        View root = inflater.inflate(SmartPortfolioLayoutIds.listWithDividerLayout, container, false);
        if (attachToRoot) {
            container.addView(root);
        }

        return bind(root);
    }

    private final ConstraintLayout rootView;


    public final View placeholderView;


    public final View secondaryView;


    public final RecyclerView recyclerView;

    private SmartPortfolioListWithDividerBinding(
            ConstraintLayout rootView, View placeholderView,
            View secondaryView, RecyclerView recyclerView
    ) {
        this.rootView = rootView;
            this.placeholderView = placeholderView;
            this.secondaryView = secondaryView;
            this.recyclerView = recyclerView;
        }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
