/*
 * Shows the bank link screen and an amount as a float, then takes either the linked configuration
 * or a cancellation through its callbacks.
 */
package com.velvomex.features.custodian.registration.ui.mvp.flowcontract;

import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

/**
 * View for the bank link step
 *
 */
public interface BankLinkStepView extends CombinedView, PresenterLifecycle, AlertView {

    void showBankLink();
    void setAmount(float amount);

    void onBankLinked(com.velvomex.flows.banklink.model.BankLinkConfiguration configuration);
    void onBankCancelled();
}
