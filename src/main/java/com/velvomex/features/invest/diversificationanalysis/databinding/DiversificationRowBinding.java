/*
 * Binds one diversification table row item: a TableRow root with label, value and amount texts.
 * inflate builds rowItemLayout, attaches it to the parent if asked, then passes it to bind. bind
 * looks up the children in order and throws, naming the first missing id. rootRow and rowView
 * refer to the same TableRow.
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

public final class DiversificationRowBinding implements ViewBinding {
  public final TextView amountView;
  
  public final TextView labelView;
  
  public final TableRow rowView;
  
  private final TableRow rootRow;
  
  public final TextView valueView;
  
  private DiversificationRowBinding(TableRow rootRow, TextView labelView, TableRow rowView, TextView valueView, TextView amountView) {
    this.rootRow = rootRow;
    this.labelView = labelView;
    this.rowView = rowView;
    this.valueView = valueView;
    this.amountView = amountView;
  }
  
  public static DiversificationRowBinding bind(View view) {
    int i = DiversificationAnalysisIds.rowLabelId;
    TextView textView1 = (TextView)ViewBindings.findChildViewById(view, i);
    if (textView1 != null) {
      // The root is cast once the label is found, so a root that is not a TableRow throws
      // ClassCastException here before value and amount are checked.
      TableRow tableRow = (TableRow)view;
      i = DiversificationAnalysisIds.rowValueId;
      TextView textView2 = (TextView)ViewBindings.findChildViewById(view, i);
      if (textView2 != null) {
        i = DiversificationAnalysisIds.rowAmountId;
        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, i);
        if (textView3 != null)
          return new DiversificationRowBinding(tableRow, textView1, tableRow, textView2, textView3); 
      } 
    } 
    // Example: if label and value are found but no child has rowAmountId, i stays at rowAmountId
    // and that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
  
  /**
   * Inflating with attach false lets the parent supply layout parameters without adding the view,
   * and addView runs only when asked. parent may be null only when attachToParent is false, since
   * addView is called on it.
   */
  public static DiversificationRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(DiversificationAnalysisLayouts.rowItemLayout, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  public TableRow getRoot() {
    return this.rootRow;
  }
}
