/*
 * Declares the address-form screen's contract: show and hide progress, show the form, an error or
 * a confirmation, two separate enable toggles, and dismissal. It builds on presenter arguments,
 * lifecycle and alerts.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.contract;

import com.velvomex.flows.address.ui.mvp.contract.Configuration;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;

public interface CardReplacementView extends PresenterArgs, PresenterLifecycle, AlertView {

    void showProgress();

    void showAddressForm(Configuration addressFlowViewConfig, boolean resetRequired);

    void showError();

    void setButtonEnabled(boolean enabled);

    void hideProgress();

    void setSubmitEnabled(boolean enabled);

    void showConfirmation();

    void dismissView();

}
