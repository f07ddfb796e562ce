package com.velvomex.features.billingperiod.ui.mvp.contract;

import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriodUnitKey;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.mvp.MvpView;

/**
 * View functionality connecting presenter and UI view.
 */
public interface BillingPeriodView extends MvpView, PresenterLifecycle {

  /**
   * Shows billing period page.
   *
   * @param isUpdate                     whether this is an update flow.
   * @param billingPeriodUnitKey         {@link BillingPeriodUnitKey}.
   */
  void showBillingPeriodUnit(boolean isUpdate,
                             BillingPeriodUnitKey billingPeriodUnitKey);


}
