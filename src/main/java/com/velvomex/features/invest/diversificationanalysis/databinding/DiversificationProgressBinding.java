/*
 * Binds the diversification progress layout, whose root ConstraintLayout holds a title, subtitle,
 * percent text, progress bar and footer. bind fetches the children by id in a fixed order, nests
 * each step inside the last success and throws on the first missing view. The root is used twice:
 * getRoot returns it, and it is also stored as progressLayout.
 */
package com.velvomex.features.invest.diversificationanalysis.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisIds;

public final class DiversificationProgressBinding implements ViewBinding {
  public final TextView footerView;
  
  public final TextView percentView;
  
  public final ProgressBar progressBar;
  
  public final ConstraintLayout progressLayout;
  
  public final TextView subtitleView;
  
  public final TextView titleView;
  
  private final ConstraintLayout rootLayout;
  
  private DiversificationProgressBinding(ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, TextView percentView, ConstraintLayout progressLayout, ProgressBar progressBar, TextView footerView) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.percentView = percentView;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.footerView = footerView;
  }
  
  /**
   * Field mapping as the code stands: titleView comes from summaryLayoutId, subtitleView from
   * summaryValueId, percentView from progressLabelId, progressBar from progressBarId and
   * footerView from progressValueId.
   */
  public static DiversificationProgressBinding bind(View view) {
    int i = DiversificationAnalysisIds.summaryLayoutId;
    TextView textView1 = (TextView)ViewBindings.findChildViewById(view, i);
    if (textView1 != null) {
      i = DiversificationAnalysisIds.summaryValueId;
      TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
      if (textView2 != null) {
        i = DiversificationAnalysisIds.progressLabelId;
        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, i);
        if (textView3 != null) {
          // The root is cast only after three text lookups succeed. A missing text is therefore
          // reported first, and a root of another type throws ClassCastException only once those
          // children exist.
          ConstraintLayout constraintLayout = (ConstraintLayout)view;
          i = DiversificationAnalysisIds.progressBarId;
          ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, i);
          if (progressBar != null) {
            i = DiversificationAnalysisIds.progressValueId;
            TextView textView4 = (TextView)ViewBindings.findChildViewById(view, i);
            if (textView4 != null)
              return new DiversificationProgressBinding(constraintLayout, textView1, textView2, textView3, constraintLayout, progressBar, textView4); 
          } 
        } 
      } 
    } 
    // Example: if all texts are present but no child has progressBarId, i equals progressBarId and
    // the message names that id. The footer lookup is skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
  
  @Override
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }
}
