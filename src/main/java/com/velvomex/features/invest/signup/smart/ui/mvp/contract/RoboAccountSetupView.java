/*
 * View contract for account setup, with calls for progress, loading, errors, retry, empty state,
 * confirmation, success and screens for a strategy, a prefilled transfer and a schedule. It adds
 * presenter arguments and lifecycle; the interface fixes no call order, so nothing here pairs
 * showProgress with hideProgress.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.contract;

import com.velvomex.api.transferrouter.model.request.PrefillTransferType;
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2;
import com.velvomex.features.invest.signup.smart.ui.mvp.model.RoboSetSchedule;
import com.velvomex.features.invest.signup.smart.ui.mvp.model.SuccessMessage;
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.Result;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface RoboAccountSetupView extends PresenterArgs, PresenterLifecycle {
    void showNextStep();

    void showProgress();

    /**
     * Receives a SuccessMessage plus separate Result values for the schedule step and the transfer
     * step.
     */
    void showSuccess(SuccessMessage successMessage,
                     Result setScheduleResult,
                     Result transferResult);

    void hideProgress();

    void showAccountDetails(PortfolioStrategy2 model);

    void showPrefilledTransfer(PrefillTransferType prefillTransferType);

    void showSchedule(RoboSetSchedule roboSetSchedule);

    void showRetry();

    void showError();

    void showEmptyState();

    void showMessage(String requestErrorMessage);

    void showConfirmation();

    void hideLoading();
}
