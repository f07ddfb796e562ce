/*
 * Declares a summary contract that joins BasePresenter with the indexed item-list contract. It
 * adds calls to show a note, an email, a phone, a page key, confirmation and completion.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.api.alnozo.model.insurance.InsurancePageKey;
import com.velvomex.mvp.BasePresenter;

public interface HomeInsuranceSummaryContract extends BasePresenter, HomeInsuranceIndexContract {
  void showNote(String note);

  void showEmail(String email);

  void showPhone(String phone);

  void showPage(InsurancePageKey key);

  void showConfirmation();

  void showComplete();
}
