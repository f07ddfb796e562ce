/*
 * Binds a ConstraintLayout root whose one required child is a LineChart with id
 * InvestCardIds.chart. bind() throws a NullPointerException naming that id when the chart is
 * absent.
 */
package com.velvomex.features.invest.card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.velvomex.features.invest.card.InvestCardIds;

public final class InvestCardChartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LineChart chart;

    private InvestCardChartBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LineChart chart) {
        this.rootView = rootView;
        this.chart = chart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestCardChartBinding bind(@NonNull View rootView) {
        // A missing chart breaks out to the error below.
        int id;
        missingId: {
            id = InvestCardIds.chart;
            // Typed lookup: a view with this id that is not a LineChart fails with
            // ClassCastException rather than taking the null path.
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            // The root is cast only after the chart is found, so a root that is not a
            // ConstraintLayout shows up as a ClassCastException.
            return new InvestCardChartBinding((ConstraintLayout) rootView, chart);
        }
        // id can only be InvestCardIds.chart here, since it is the single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
