// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which the registry does not serve: only the
// members the app calls, under the library's API names; it holds what the app sets and draws nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.Arrays;
import java.util.List;

public class LineData {
  private final List<ILineDataSet> mDataSets;

  public LineData(ILineDataSet... dataSets) {
    mDataSets = Arrays.asList(dataSets);
  }

  public List<ILineDataSet> getDataSets() {
    return mDataSets;
  }
}
