/*
 * Declares a view contract with presenter arguments and item lists that adds a title display and
 * an int step display.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface HomeInsuranceSwitchContract extends PresenterArgs, ItemsView {
  void showTitle(String title);

  void showStep(int step);
}
