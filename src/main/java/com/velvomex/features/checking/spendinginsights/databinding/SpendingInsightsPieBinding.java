/*
 * Binding for the spending insights pie layout. bind looks up three TextView labels, a
 * PieChartView and a total TextView beneath a ConstraintLayout root, in that order, and exposes
 * them as final public fields. A missing child ends the lookup with a NullPointerException that
 * names that child's resource. getRoot returns the view passed to bind.
 */
package com.velvomex.features.checking.spendinginsights.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.design.view.PieChartView;
import com.velvomex.features.checking.spendinginsights.SpendingInsightsViewIds;

public final class SpendingInsightsPieBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final PieChartView pieChart;

    public final TextView totalLabel;

    private SpendingInsightsPieBinding(
            ConstraintLayout root,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel,
            PieChartView pieChart,
            TextView totalLabel) {

        this.root = root;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.pieChart = pieChart;
        this.totalLabel = totalLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SpendingInsightsPieBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found, and the views found earlier are discarded.
        missingId:
        {
            id = SpendingInsightsViewIds.firstLabelViewId;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = SpendingInsightsViewIds.secondLabelViewId;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = SpendingInsightsViewIds.thirdLabelViewId;
            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = SpendingInsightsViewIds.pieChartViewId;
            PieChartView pieChart = (PieChartView) ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            // The total is checked last, so a layout that lacks both the pie chart and the total
            // reports only pieChartViewId, because the chart lookup breaks first.
            id = SpendingInsightsViewIds.totalLabelViewId;
            TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException rather than the missing-view message.
            return new SpendingInsightsPieBinding((ConstraintLayout) rootView, firstLabel,
                    secondLabel, thirdLabel, pieChart, totalLabel);
        }
        // getResourceName turns the int id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
