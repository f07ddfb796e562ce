// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which the registry does not serve: only the
// members the app calls, under the library's API names; it holds what the app sets and draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
  public enum YAxisLabelPosition {
    OUTSIDE_CHART, INSIDE_CHART
  }

  public enum AxisDependency {
    LEFT, RIGHT
  }

  private final AxisDependency mAxisDependency;
  private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
  protected boolean mDrawZeroLine = false;
  protected float mSpacePercentTop = 10f;
  protected float mSpacePercentBottom = 10f;

  public YAxis(AxisDependency position) {
    mAxisDependency = position;
  }



  public void setPosition(YAxisLabelPosition pos) {
    mPosition = pos;
  }

  public void setDrawZeroLine(boolean drawZeroLine) {
    mDrawZeroLine = drawZeroLine;
  }

  public float getSpaceTop() {
    return mSpacePercentTop;
  }

  public void setSpaceTop(float percent) {
    mSpacePercentTop = percent;
  }

  public float getSpaceBottom() {
    return mSpacePercentBottom;
  }

  public void setSpaceBottom(float percent) {
    mSpacePercentBottom = percent;
  }
}
