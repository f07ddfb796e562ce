/*
 * View contract a presenter drives to show a payment instrument id, which also carries presenter
 * arguments and can be finished.
 */
package com.velvomex.features.checking.pushprovision.ui.mvp.contract;

import com.velvomex.api.checking.model.PaymentInstrumentId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface ProvisioningAccountView extends PresenterArgs, Finishable {
    void showAccount(PaymentInstrumentId2 accountId);
}
