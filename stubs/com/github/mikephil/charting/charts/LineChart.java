// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which the registry does not serve: only the
// members the app calls, under the library's API names; it holds what the app sets and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A plain view: it keeps the data and settings the app gives it and draws nothing. */
public class LineChart extends View implements LineDataProvider {
  private LineData mData;
  private final XAxis mXAxis = new XAxis();
  private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
  private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
  private final Legend mLegend = new Legend();
  private final Description mDescription = new Description();
  private final ChartAnimator mAnimator = new ChartAnimator();
  private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
  /**
   * Starts null and stays null until setRenderer is called, whereas the library's LineChart builds
   * its own LineChartRenderer when constructed.
   */
  private LineChartRenderer mRenderer;
  private OnChartValueSelectedListener mSelectionListener;
  private final ChartTouchListener<LineChart> mChartTouchListener = new ChartTouchListener<LineChart>(this) {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Returns false, so no touch is consumed and no drag, zoom or tap selection ever happens,
      // unlike the library's touch listener.
      return false;
    }
  };
  private boolean mDragEnabled = true;
  private boolean mScaleXEnabled = true;
  private boolean mScaleYEnabled = true;
  private boolean mPinchZoomEnabled = false;
  private boolean mDoubleTapToZoomEnabled = true;
  private boolean mDrawGridBackground = false;
  private String mNoDataText = "No chart data available.";
  private int mNoDataTextColor = Color.rgb(247, 189, 51);
  private int mMaxVisibleCount = 100;
  private final float[] mExtraOffsets = new float[4];
  private final float[] mViewPortOffsets = new float[4];

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LineChart(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public LineData getData() {
    return mData;
  }

  /**
   * Only stores the data, while the library also recalculates value ranges and offsets when data
   * is set.
   */
  public void setData(LineData data) {
    mData = data;
  }

  /** Drops the data, so the chart has nothing to show but its no-data text. */
  public void clear() {
    mData = null;
    invalidate();
  }

  @Override
  public LineData getLineData() {
    return mData;
  }

  public XAxis getXAxis() {
    return mXAxis;
  }

  public YAxis getAxisLeft() {
    return mAxisLeft;
  }

  public YAxis getAxisRight() {
    return mAxisRight;
  }

  public Legend getLegend() {
    return mLegend;
  }

  public Description getDescription() {
    return mDescription;
  }

  public ChartAnimator getAnimator() {
    return mAnimator;
  }

  public ViewPortHandler getViewPortHandler() {
    return mViewPortHandler;
  }

  public LineChartRenderer getRenderer() {
    return mRenderer;
  }

  public void setRenderer(LineChartRenderer renderer) {
    mRenderer = renderer;
  }

  public ChartTouchListener getOnTouchListener() {
    return mChartTouchListener;
  }

  /**
   * The listener is kept but never called, since the stub never selects a value.
   */
  public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
    mSelectionListener = l;
  }

  /** Selects no value (null) or the given one; nothing is selected in the stand-in, so it reports nothing. */
  public void highlightValue(Highlight high) {
  }

  /** No animation: the chart draws nothing. */
  public void animateY(int durationMillis, Easing.EasingFunction easing) {
  }

  public boolean isDragEnabled() {
    return mDragEnabled;
  }

  public void setDragEnabled(boolean enabled) {
    mDragEnabled = enabled;
  }

  public boolean isScaleXEnabled() {
    return mScaleXEnabled;
  }

  public void setScaleXEnabled(boolean enabled) {
    mScaleXEnabled = enabled;
  }

  public boolean isScaleYEnabled() {
    return mScaleYEnabled;
  }

  public void setScaleYEnabled(boolean enabled) {
    mScaleYEnabled = enabled;
  }

  public void setScaleEnabled(boolean enabled) {
    mScaleXEnabled = enabled;
    mScaleYEnabled = enabled;
  }

  public void setPinchZoom(boolean enabled) {
    mPinchZoomEnabled = enabled;
  }

  public boolean isDoubleTapToZoomEnabled() {
    return mDoubleTapToZoomEnabled;
  }

  public void setDoubleTapToZoomEnabled(boolean enabled) {
    mDoubleTapToZoomEnabled = enabled;
  }

  public void setDrawGridBackground(boolean enabled) {
    mDrawGridBackground = enabled;
  }

  public void setNoDataText(String text) {
    mNoDataText = text;
  }

  public void setNoDataTextColor(int color) {
    mNoDataTextColor = color;
  }

  public void setMaxVisibleValueCount(int count) {
    mMaxVisibleCount = count;
  }

  /**
   * Keeps the values as given, while the library converts each extra offset from dp to pixels.
   */
  public void setExtraOffsets(float left, float top, float right, float bottom) {
    mExtraOffsets[0] = left;
    mExtraOffsets[1] = top;
    mExtraOffsets[2] = right;
    mExtraOffsets[3] = bottom;
  }

  public void setExtraBottomOffset(float offset) {
    mExtraOffsets[3] = offset;
  }

  public void setViewPortOffsets(float left, float top, float right, float bottom) {
    mViewPortOffsets[0] = left;
    mViewPortOffsets[1] = top;
    mViewPortOffsets[2] = right;
    mViewPortOffsets[3] = bottom;
  }
}
