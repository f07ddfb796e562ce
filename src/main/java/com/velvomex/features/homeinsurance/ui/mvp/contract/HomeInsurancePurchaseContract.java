/*
 * Declares a purchase contract that joins BasePresenter with the indexed item-list contract. It
 * adds calls to show completion, an email, a phone, a page key and confirmation.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.api.alnozo.model.insurance.InsurancePageKey;
import com.velvomex.mvp.BasePresenter;

public interface HomeInsurancePurchaseContract extends BasePresenter, HomeInsuranceIndexContract {
  void showPurchaseComplete();

  void showEmail(String email);

  void showPhone(String phone);

  void showPage(InsurancePageKey key);

  void showConfirmation();
}
