/*
 * Binds one summary table row: a TableRow root holding label, value and amount texts found by the
 * table ids. inflate builds summaryItemLayout, attaches it to the parent when asked, then binds
 * it. The root is cast before any lookup, and titleRow and rootRow name the same TableRow.
 */
package com.velvomex.features.invest.diversificationanalysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisIds;
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisLayouts;

public final class DiversificationSummaryRowBinding implements ViewBinding {
  public final TextView amountView;
  
  public final TextView labelView;
  
  public final TableRow titleRow;
  
  private final TableRow rootRow;
  
  public final TextView valueView;
  
  private DiversificationSummaryRowBinding(TableRow rootRow, TableRow titleRow, TextView labelView, TextView valueView, TextView amountView) {
    this.rootRow = rootRow;
    this.titleRow = titleRow;
    this.labelView = labelView;
    this.valueView = valueView;
    this.amountView = amountView;
  }
  
  public static DiversificationSummaryRowBinding bind(View view) {
    // Casting first means a root of the wrong type throws ClassCastException before any id is
    // looked up, even if every child is present.
    TableRow tableRow = (TableRow)view;
    int i = DiversificationAnalysisIds.tableLabelId;
    TextView textView1 = (TextView)ViewBindings.findChildViewById(view, i);
    if (textView1 != null) {
      i = DiversificationAnalysisIds.tableValueId;
      TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
      if (textView2 != null) {
        i = DiversificationAnalysisIds.tableAmountId;
        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, i);
        if (textView3 != null)
          return new DiversificationSummaryRowBinding(tableRow, tableRow, textView1, textView2, textView3); 
      } 
    } 
    // Example: a missing tableValueId child leaves i at tableValueId, so the message names it, and
    // tableAmountId is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
  
  /**
   * The view is inflated unattached and added by hand only when attachToParent is true, so parent
   * must be non-null in that case.
   */
  public static DiversificationSummaryRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(DiversificationAnalysisLayouts.summaryItemLayout, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public TableRow getRoot() {
    return this.rootRow;
  }
}
