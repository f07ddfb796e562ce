/*
 * Callback contract, itself an MvpView, through which a chosen BillingPeriodUnitKey is reported to
 * a listener.
 */
package com.velvomex.features.billingperiod.ui.mvp.contract;

import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPeriodUnitKey;
import com.velvomex.mvp.MvpView;

public interface BillingPeriodUnitListener extends MvpView {
  void onBillingPeriodUnitSelected(BillingPeriodUnitKey selectedBillingPeriodUnit);
}
