/*
 * Binds BalanceChartFragment's three view fields to views found by id in an inflated layout, and
 * clears them again on unbind.
 */
package com.velvomex.alnozo.mystash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;
import com.velvomex.widgets.graphs.BalanceGraph;

public class BalanceChartFragment_ViewBinding<T extends BalanceChartFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BalanceChartFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that message.
    target.balanceGraph = Utils.findRequiredViewAsType(source, R.id.balanceGraph, "field 'balanceGraph'", BalanceGraph.class);
    target.depositButton = Utils.findRequiredViewAsType(source, R.id.depositButton, "field 'depositButton'", FontedButton.class);
    target.accountHistoryButton = Utils.findRequiredViewAsType(source, R.id.viewAccountHistoryButton, "field 'accountHistoryButton'", FontedTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.balanceGraph = null;
    target.depositButton = null;
    target.accountHistoryButton = null;

    this.target = null;
  }
}
