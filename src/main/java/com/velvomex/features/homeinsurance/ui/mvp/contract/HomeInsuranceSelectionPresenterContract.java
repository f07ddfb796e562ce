/*
 * Declares a selection presenter contract that is indexed and also acts as an integration
 * listener. It shows an email, a phone, a page or a message, and binds a
 * HomeInsuranceMarkerContract view through attachView.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.api.alnozo.model.insurance.InsurancePageKey;
import com.velvomex.features.homeinsurance.ui.util.HomeInsuranceIntegrationListener;
import com.velvomex.mvp.BasePresenter;

public interface HomeInsuranceSelectionPresenterContract extends BasePresenter, HomeInsuranceIndexed,
    HomeInsuranceIntegrationListener {
  void showEmail(String email);

  void showPhone(String phone);

  void showPage(InsurancePageKey key);

  void showMessage(String message);

  void attachView(HomeInsuranceMarkerContract view);
}
