/*
 * Binds a layout whose root is a TableLayout with no required children; root and table hold the
 * same view. bind throws for a null root, and the cast fails for any other view type.
 */
package com.velvomex.features.invest.portfolio.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.viewbinding.ViewBinding;

public final class PortfolioTableBinding implements ViewBinding {
  private final TableLayout root;

  public final TableLayout table;

  private PortfolioTableBinding(TableLayout root, TableLayout table) {
    this.root = root;
    this.table = table;
  }

  @Override
  public TableLayout getRoot() {
    return root;
  }

  public static PortfolioTableBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TableLayout table = (TableLayout) rootView;
    return new PortfolioTableBinding(table, table);
  }
}
