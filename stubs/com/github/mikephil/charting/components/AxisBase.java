// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which the registry does not serve: only the
// members the app calls, under the library's API names; it holds what the app sets and draws nothing.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
  protected ValueFormatter mAxisValueFormatter;
  protected int mGridColor = Color.GRAY;
  protected int mLabelCount = 6;
  protected boolean mForceLabels = false;
  protected boolean mDrawGridLines = true;
  protected boolean mDrawAxisLine = true;
  protected boolean mDrawLabels = true;
  protected boolean mCenterAxisLabels = false;
  protected boolean mDrawGridLinesBehindData = true;
  protected boolean mCustomAxisMin = false;
  protected boolean mCustomAxisMax = false;
  public float mAxisMaximum = 0f;
  public float mAxisMinimum = 0f;

  public void setValueFormatter(ValueFormatter f) {
    mAxisValueFormatter = f;
  }


  /**
   * Keeps any count as given, while the library clamps the label count to between 2 and 25.
   */
  public void setLabelCount(int count, boolean force) {
    mLabelCount = count;
    mForceLabels = force;
  }


  public void setDrawGridLines(boolean enabled) {
    mDrawGridLines = enabled;
  }

  public void setDrawAxisLine(boolean enabled) {
    mDrawAxisLine = enabled;
  }

  public void setDrawLabels(boolean enabled) {
    mDrawLabels = enabled;
  }

  public void setCenterAxisLabels(boolean enabled) {
    mCenterAxisLabels = enabled;
  }

  public void setDrawGridLinesBehindData(boolean enabled) {
    mDrawGridLinesBehindData = enabled;
  }

  public void setGridColor(int color) {
    mGridColor = color;
  }

  public void setAxisMaximum(float max) {
    mCustomAxisMax = true;
    mAxisMaximum = max;
  }

  public void setAxisMinimum(float min) {
    mCustomAxisMin = true;
    mAxisMinimum = min;
  }


}
