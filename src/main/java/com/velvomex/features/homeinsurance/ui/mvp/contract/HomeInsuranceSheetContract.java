/*
 * Declares a sheet view contract that joins items, result callbacks, closing and empty state. It
 * adds calls to open a value-prop sheet with two click callbacks, to show a step and to dismiss
 * the sheet.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetContract;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.utils.ui.ResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface HomeInsuranceSheetContract extends PresenterArgs, ItemsView,
    ResultCallback, CloseView, EmptyView {
  /**
   * Show the value prop sheet.
   */
  void showSheet(ValuePropSheetContract.PresenterKey key,
      Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick);

  /**
   * The step is a plain int with no declared range.
   */
  void showStep(int step);

  void dismissSheet();
}
