/*
 * Wraps a layout whose root is a TableLayout. bind does no lookups, so tableView and the root from
 * getRoot are one object.
 */
package com.velvomex.features.invest.diversificationanalysis.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.viewbinding.ViewBinding;

public final class DiversificationTableBinding implements ViewBinding {
  public final TableLayout tableView;
  
  private final TableLayout rootTable;
  
  private DiversificationTableBinding(TableLayout rootTable, TableLayout tableView) {
    this.rootTable = rootTable;
    this.tableView = tableView;
  }
  
  public static DiversificationTableBinding bind(View view) {
    // A null view gives NullPointerException with the message rootView. Any view that is not a
    // TableLayout fails the cast.
    if (view != null)
      return new DiversificationTableBinding((TableLayout)view, (TableLayout)view); 
    throw new NullPointerException("rootView");
  }
  
  @Override
  public TableLayout getRoot() {
    return this.rootTable;
  }
}
