/*
 * View contract for deposit processing. It covers loading and empty states, retry, continue,
 * cancel and dismiss actions, and success. It also shows a deposit with its amount, an error
 * message or a processing error code.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

import com.velvomex.features.checking.integration.model.Deposit;
import com.velvomex.internal.models.Money2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.repo.shared.error.InAppErrorCodes;
import com.velvomex.ui.core.functional.view.AlertView;

public interface DepositProcessingView extends PresenterArgs, PresenterLifecycle, AlertView {
    void showLoading();
    void showErrorMessage(String message);
    void hideLoading();
    void showRetry();
    void onRetry();
    void onContinue();
    void onCancel();
    void showSuccess();
    void showEmpty();
    void hideEmpty();
    void showDeposit(Deposit deposit, Money2 money);
    void clearDeposit();
    /**
     * Takes the processing-specific error code type from InAppErrorCodes.
     */
    void showErrorCode(InAppErrorCodes.MrdcProcessing mrdcProcessing);
    void onDismiss();
}
