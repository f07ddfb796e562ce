/*
 * Presenter-facing view that shows a payment instrument id and follows PresenterLifecycle, where
 * ProvisioningAccountView is Finishable instead.
 */
package com.velvomex.features.checking.pushprovision.ui.mvp.contract;

import com.velvomex.api.checking.model.PaymentInstrumentId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface ProvisioningPresenterView extends PresenterArgs, PresenterLifecycle {
    void showAccount(PaymentInstrumentId2 paymentInstrumentId);
}
