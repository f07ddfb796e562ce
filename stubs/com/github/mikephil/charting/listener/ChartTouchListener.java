// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which the registry does not serve: only the
// members the app calls, under the library's API names; it holds what the app sets and draws nothing.
package com.github.mikephil.charting.listener;

import android.view.View;

public abstract class ChartTouchListener<T extends View> implements View.OnTouchListener {
  protected T mChart;

  public ChartTouchListener(T chart) {
    mChart = chart;
  }
}
