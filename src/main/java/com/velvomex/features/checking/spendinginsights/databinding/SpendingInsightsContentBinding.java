/*
 * Typed handle over the spending insights content layout. bind looks up a guideline, a page
 * indicator and a recycler view beneath a ConstraintLayout root, in that order, and keeps them in
 * final public fields next to the root that getRoot returns. The lookup stops at the first child
 * it cannot find and reports that child's resource name.
 */
package com.velvomex.features.checking.spendinginsights.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.velvomex.features.checking.spendinginsights.SpendingInsightsViewIds;

public final class SpendingInsightsContentBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final Guideline guideline;

    public final PageIndicator pageIndicator;

    public final RecyclerView recyclerView;

    private SpendingInsightsContentBinding(
            ConstraintLayout root,
            Guideline guideline,
            PageIndicator pageIndicator,
            RecyclerView recyclerView) {

        this.root = root;
        this.guideline = guideline;
        this.pageIndicator = pageIndicator;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SpendingInsightsContentBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the constructor, with id still holding the
        // view id that was not found.
        missingId:
        {
            id = SpendingInsightsViewIds.guidelineViewId;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = SpendingInsightsViewIds.pageIndicatorViewId;
            PageIndicator pageIndicator = (PageIndicator) ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = SpendingInsightsViewIds.recyclerViewId;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; any other root type
            // throws ClassCastException rather than the missing-view error.
            return new SpendingInsightsContentBinding((ConstraintLayout) rootView, guideline,
                    pageIndicator, recyclerView);
        }
        // If the page indicator is absent, id holds pageIndicatorViewId here, so its resource name
        // is reported and the recycler lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
