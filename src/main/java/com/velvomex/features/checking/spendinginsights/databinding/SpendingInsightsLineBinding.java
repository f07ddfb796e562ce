/*
 * Binding for the spending insights line layout. bind finds three TextViews and a LineChart
 * beneath a ConstraintLayout root, in a fixed order, and throws on the first one that is missing.
 * The field names do not mirror the ids: secondLabel comes from titleViewId and thirdLabel from
 * amountViewId.
 */
package com.velvomex.features.checking.spendinginsights.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.velvomex.features.checking.spendinginsights.SpendingInsightsViewIds;

public final class SpendingInsightsLineBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final LineChart lineChart;

    private SpendingInsightsLineBinding(
            ConstraintLayout root,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel,
            LineChart lineChart) {

        this.root = root;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.lineChart = lineChart;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SpendingInsightsLineBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = SpendingInsightsViewIds.lineFirstLabelViewId;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            // The view registered under titleViewId fills secondLabel, so callers that use
            // secondLabel are writing to the title view.
            id = SpendingInsightsViewIds.titleViewId;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            // Likewise, thirdLabel is the view registered under amountViewId.
            id = SpendingInsightsViewIds.amountViewId;
            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = SpendingInsightsViewIds.lineChartViewId;
            LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root throws
            // ClassCastException, even when all four children were found.
            return new SpendingInsightsLineBinding((ConstraintLayout) rootView, firstLabel,
                    secondLabel, thirdLabel, lineChart);
        }
        // Suppose the chart is missing: the three TextViews have already been found, id equals
        // lineChartViewId, and the exception names that resource alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
