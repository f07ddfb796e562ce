package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

/**
 * Has only presenter args plus show and hide loading, with no item list.
 */
public interface HomeInsuranceLoadingContract extends PresenterArgs {
  /**
   * Show the loading view.
   */
  void showLoading();

  /**
   * Hide the loading view.
   */
  void hideLoading();
}
