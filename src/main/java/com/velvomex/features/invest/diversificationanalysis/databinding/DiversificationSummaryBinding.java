/*
 * Binds a LinearLayout that holds a title text and a value text, found by summaryLabelId and then
 * summaryValueId. getRoot returns the LinearLayout.
 */
package com.velvomex.features.invest.diversificationanalysis.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisIds;

public final class DiversificationSummaryBinding implements ViewBinding {
  public final TextView titleView;
  
  public final TextView valueView;
  
  private final LinearLayout rootLayout;
  
  private DiversificationSummaryBinding(LinearLayout rootLayout, TextView titleView, TextView valueView) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.valueView = valueView;
  }
  
  public static DiversificationSummaryBinding bind(View view) {
    int i = DiversificationAnalysisIds.summaryLabelId;
    TextView textView1 = (TextView)ViewBindings.findChildViewById(view, i);
    if (textView1 != null) {
      i = DiversificationAnalysisIds.summaryValueId;
      TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
      if (textView2 != null)
        return new DiversificationSummaryBinding((LinearLayout)view, textView1, textView2); 
    } 
    // i is updated before each lookup, so a missing label reports summaryLabelId and a missing
    // value reports summaryValueId. The root cast happens only after both are found.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.rootLayout;
  }
}
