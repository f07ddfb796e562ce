// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which the registry does not serve: only the
// members the app calls, under the library's API names; it holds what the app sets and draws nothing.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
  public enum XAxisPosition {
    TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
  }

  private XAxisPosition mPosition = XAxisPosition.TOP;

  public XAxisPosition getPosition() {
    return mPosition;
  }

  public void setPosition(XAxisPosition pos) {
    mPosition = pos;
  }
}
