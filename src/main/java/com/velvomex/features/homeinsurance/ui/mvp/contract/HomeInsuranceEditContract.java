package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.features.valueprop.ui.mvp.model.ValuePropText;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsView;

/**
 * Combines presenter args, toolbar events and an item list with progress control and value prop
 * display.
 */
public interface HomeInsuranceEditContract extends PresenterArgs, ToolbarEventListener,
    ItemsView {
  /**
   * Show the progress view.
   */
  void showProgress();

  /**
   * Hide the progress view.
   */
  void hideProgress();

  /**
   * Show the value prop details.
   */
  void showValuePropDetails(ValuePropText text);
}
