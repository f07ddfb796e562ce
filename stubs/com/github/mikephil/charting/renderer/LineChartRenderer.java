// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which the registry does not serve: only the
// members the app calls, under the library's API names; it holds what the app sets and draws nothing.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer {
  protected LineDataProvider mChart;
  protected ChartAnimator mAnimator;
  protected ViewPortHandler mViewPortHandler;

  public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
    mChart = chart;
    mAnimator = animator;
    mViewPortHandler = viewPortHandler;
  }

  /** Draws one value label; the stand-in draws nothing. */
  public void drawValue(Canvas c, String valueText, float x, float y, int color) {
  }

  /** Draws the highlight lines at a selected point; the stand-in draws nothing. */
  protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {
  }
}
