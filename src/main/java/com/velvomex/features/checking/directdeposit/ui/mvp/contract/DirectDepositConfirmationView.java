/*
 * Declares the calls a presenter makes on a confirmation screen: hiding progress, refresh state,
 * retry, empty message and confirmation, plus combined, lifecycle and alert roles.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.contract;

import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface DirectDepositConfirmationView extends CombinedView, PresenterLifecycle, AlertView {

    void hideProgress();
    void setRefreshing(boolean isRefreshing);
    void showRetry();
    void showEmptyMessage();
    void showConfirmation();
}
