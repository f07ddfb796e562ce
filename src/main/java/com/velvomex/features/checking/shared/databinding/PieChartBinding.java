/*
 * Wraps an inflated pie-chart layout in typed references to two text views and a
 * DynamicInsightsPieChartView. bind is the only way to build one. It searches rootView for each
 * child by its ViewIds value and returns a binding once all three are found, or throws
 * NullPointerException naming the first missing id. Unlike CardRecyclerBinding it has no inflate
 * method, so callers inflate the layout themselves.
 */
package com.velvomex.features.checking.shared.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.checking.design.view.DynamicInsightsPieChartView;
import com.velvomex.features.checking.shared.ViewIds;

/**
 * View binding for the pie chart layout.
 *
 */
public final class PieChartBinding implements ViewBinding {

  /**
   * The view passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First text view
   */
  @NonNull
  public final TextView firstTextView;

  /**
   * Second text view
   */
  @NonNull
  public final TextView secondTextView;

  /**
   * Pie chart view
   */
  @NonNull
  public final DynamicInsightsPieChartView pieChartView;

  private PieChartBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView firstTextView,
      @NonNull TextView secondTextView,
      @NonNull DynamicInsightsPieChartView pieChartView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.pieChartView = pieChartView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds PieChartBinding to the provided root view.
   *
   * @param rootView View root view
   * @return PieChartBinding Binding for the view.
   */
  @NonNull
  public static PieChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run amount, detail, pie chart, and id is set before each one, so a break
      // leaves the missing view's id in it; firstTextView comes from amountViewId.
      id = ViewIds.amountViewId;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = ViewIds.detailViewId;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = ViewIds.pieChartViewId;
      DynamicInsightsPieChartView pieChartView = ViewBindings.findChildViewById(rootView, id);
      if (pieChartView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PieChartBinding((ConstraintLayout) rootView, firstTextView, secondTextView,
          pieChartView);
    }
    // For example, if only the chart is absent, the message ends with the resource name of
    // pieChartViewId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
