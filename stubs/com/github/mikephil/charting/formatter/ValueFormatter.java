// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which the registry does not serve: only the
// members the app calls, under the library's API names; it holds what the app sets and draws nothing.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {
  public String getFormattedValue(float value) {
    return String.valueOf(value);
  }

  public String getAxisLabel(float value, AxisBase axis) {
    return getFormattedValue(value);
  }

  public String getPointLabel(Entry entry) {
    return getFormattedValue(entry.getY());
  }
}
