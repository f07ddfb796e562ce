/*
 * Declares a quote view contract with lifecycle and alerts. Its calls show HomeInsurancePage lists
 * as options, a selection or a plain list, and also show an amount and a full HomeInsuranceQuote.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.api.alnozo.model.insurance.HomeInsurancePage;
import com.velvomex.api.alnozo.model.insurance.HomeInsuranceQuote;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.utils.MoneyLegacy;

import java.util.List;

public interface HomeInsuranceQuoteViewContract extends CombinedView, PresenterLifecycle,
    AlertView {
  void showOptions(String option, List<HomeInsurancePage> options);

  void showSelection(String option, List<HomeInsurancePage> options, String display);

  void showList(List<HomeInsurancePage> options);

  /**
   * showAmount takes a MoneyLegacy value together with a display string, unlike the page-list
   * calls.
   */
  void showAmount(String option, MoneyLegacy amount, String display);

  void showQuote(HomeInsuranceQuote quote);
}
