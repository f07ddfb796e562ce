/*
 * Declares a quote view contract that combines items, alerts, dialogs and refresh. It adds a call
 * that loads state from one recycler Cell and a setter that takes the method-less empty contract.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.android.recyclerview.Cell;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.DialogView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.RefreshView;

public interface HomeInsuranceQuoteContract extends CombinedView, ItemsView,
    AlertView, DialogView, RefreshView {
  void loadState(Cell cell);

  void setEmptyContract(HomeInsuranceEmptyContract contract);
}
