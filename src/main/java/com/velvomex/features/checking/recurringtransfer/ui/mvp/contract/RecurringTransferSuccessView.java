/*
 * Lets a presenter show success or show an error that takes a clientToken string, on top of the
 * Finishable contract.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface RecurringTransferSuccessView extends PresenterArgs, Finishable {
    void showSuccess();

    void showError(String clientToken);
}
