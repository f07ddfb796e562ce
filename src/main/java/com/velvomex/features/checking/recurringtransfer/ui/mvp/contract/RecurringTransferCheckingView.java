/*
 * Lists the calls a presenter can make on a recurring-transfer checking screen. These cover
 * submit, loading and amount toggles, the empty state, the date picker and the keyboard, plus
 * navigation, dismissal and result messages. Implementers must also meet the PresenterArgs and
 * PresenterLifecycle contracts.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface RecurringTransferCheckingView extends PresenterArgs, PresenterLifecycle {

    void setSubmitEnabled(boolean enabled);

    void showEmptyState();

    void hideEmptyState();

    void showRetry();

    void showDatePicker();

    void hideDatePicker();

    void setLoading(boolean loading);

    void setAmountVisible(boolean visible);

    void showReview();

    void navigateBack();

    void showKeyboard();

    void hideKeyboard();

    void clearInput();

    void dismiss();

    void showFailure();

    void showSuccessMessage();

    void finishScreen();
}
