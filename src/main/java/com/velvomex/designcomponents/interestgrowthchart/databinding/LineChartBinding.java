/*
 * View binding whose root is itself the LineChart: bind rejects a null root, casts it, and then
 * exposes that one object both through getRoot and through the chart field.
 */
package com.velvomex.designcomponents.interestgrowthchart.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

public final class LineChartBinding implements ViewBinding {
  private final LineChart rootView;

  public final LineChart chart;

  private LineChartBinding(LineChart rootView, LineChart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  public LineChart getRoot() {
    return rootView;
  }

  public static LineChartBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, because the root view is the chart itself; a root of any other
    // type fails here with ClassCastException.
    LineChart chart = (LineChart) rootView;

    return new LineChartBinding((LineChart) rootView, chart);
  }
}
