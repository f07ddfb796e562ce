// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which the registry does not serve: only the
// members the app calls, under the library's API names; it holds what the app sets and draws nothing.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
  public enum Mode {
    LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
  }

  protected final List<Entry> mEntries;
  private final String mLabel;
  private Mode mMode = Mode.LINEAR;
  private int mColor = 0xFF8CEAFF;
  private ValueFormatter mValueFormatter;
  private int mValueTextColor = 0xFF000000;
  private float mValueTextSize = 17f;
  private Typeface mValueTypeface;
  private boolean mDrawValues = true;
  private boolean mDrawIcons = true;
  private boolean mHighlightEnabled = true;
  private boolean mDrawCircles = true;
  private boolean mDrawCircleHole = true;
  private boolean mDrawFilled = false;
  private boolean mDrawHorizontalHighlightIndicator = true;
  private boolean mDrawVerticalHighlightIndicator = true;
  private int mFillColor = 0xFF8CEAFF;
  private Drawable mFillDrawable;
  private float mLineWidth = 2.5f;
  private DashPathEffect mDashPathEffect;

  public LineDataSet(List<Entry> yVals, String label) {
    mEntries = yVals == null ? new ArrayList<>() : yVals;
    mLabel = label;
  }


  @Override
  public int getEntryCount() {
    return mEntries.size();
  }

  @Override
  public Entry getEntryForIndex(int index) {
    return mEntries.get(index);
  }

  public float getYMax() {
    float max = -Float.MAX_VALUE;
    for (Entry e : mEntries) max = Math.max(max, e.getY());
    return max;
  }

  public float getYMin() {
    float min = Float.MAX_VALUE;
    for (Entry e : mEntries) min = Math.min(min, e.getY());
    return min;
  }

  public Mode getMode() {
    return mMode;
  }

  public void setMode(Mode mode) {
    mMode = mode;
  }

  public void setColor(int color) {
    mColor = color;
  }

  public void setValueFormatter(ValueFormatter f) {
    mValueFormatter = f;
  }

  public void setValueTextColor(int color) {
    mValueTextColor = color;
  }

  /**
   * Kept as given, while the library converts the value text size from dp to pixels.
   */
  public void setValueTextSize(float size) {
    mValueTextSize = size;
  }

  public void setValueTypeface(Typeface tf) {
    mValueTypeface = tf;
  }

  public void setDrawValues(boolean enabled) {
    mDrawValues = enabled;
  }

  public void setDrawIcons(boolean enabled) {
    mDrawIcons = enabled;
  }

  public void setHighlightEnabled(boolean enabled) {
    mHighlightEnabled = enabled;
  }

  public void setDrawCircles(boolean enabled) {
    mDrawCircles = enabled;
  }

  public void setDrawCircleHole(boolean enabled) {
    mDrawCircleHole = enabled;
  }

  public void setDrawFilled(boolean filled) {
    mDrawFilled = filled;
  }

  public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    mDrawHorizontalHighlightIndicator = enabled;
  }

  public void setDrawVerticalHighlightIndicator(boolean enabled) {
    mDrawVerticalHighlightIndicator = enabled;
  }

  public int getFillColor() {
    return mFillColor;
  }

  public void setFillColor(int color) {
    mFillColor = color;
    mFillDrawable = null;
  }

  public Drawable getFillDrawable() {
    return mFillDrawable;
  }

  public void setFillDrawable(Drawable drawable) {
    mFillDrawable = drawable;
  }

  public float getLineWidth() {
    return mLineWidth;
  }

  /**
   * Kept as given, while the library clamps the width to between 0.2 and 10 and converts it from
   * dp to pixels.
   */
  public void setLineWidth(float width) {
    mLineWidth = width;
  }

  public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    mDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
  }
}
