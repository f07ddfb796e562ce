/*
 * Binds the diversification card layout. bind looks up an icon, a card, a title text and a
 * subtitle text under the given root, then stores them with the root ConstraintLayout in final
 * fields, and getRoot returns that root. The lookups run in a fixed order, each nested in the last
 * success, and the first missing view is named in the exception.
 */
package com.velvomex.features.invest.diversificationanalysis.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisIds;

public final class DiversificationCardBinding implements ViewBinding {
  public final CardView cardView;
  
  public final ImageView iconView;
  
  public final AppCompatTextView subtitleView;
  
  public final AppCompatTextView titleView;
  
  private final ConstraintLayout rootLayout;
  
  private DiversificationCardBinding(ConstraintLayout rootLayout, ImageView iconView, CardView cardView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.cardView = cardView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
  
  /**
   * i always holds the id of the lookup in progress, so the failure message names exactly the view
   * that was not found.
   */
  public static DiversificationCardBinding bind(View view) {
    int i = DiversificationAnalysisIds.rowIconId;
    ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, i);
    if (imageView != null) {
      i = DiversificationAnalysisIds.rowCardId;
      CardView cardView = (CardView)ViewBindings.findChildViewById(view, i);
      if (cardView != null) {
        i = DiversificationAnalysisIds.rowTitleId;
        AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewBindings.findChildViewById(view, i);
        if (appCompatTextView1 != null) {
          // The subtitle is found by summaryValueId, the same id that the progress and summary
          // bindings read.
          i = DiversificationAnalysisIds.summaryValueId;
          AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(view, i);
          if (appCompatTextView2 != null)
            return new DiversificationCardBinding((ConstraintLayout)view, imageView, cardView, appCompatTextView1, appCompatTextView2); 
        } 
      } 
    } 
    // Example: if the icon and card are found but no child has rowTitleId, i still equals
    // rowTitleId here. The message then ends with that resource's name, and the summaryValueId
    // lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
  
  @Override
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }
}
