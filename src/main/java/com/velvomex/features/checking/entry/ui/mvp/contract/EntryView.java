/*
 * View contract for the entry screen. It combines navigation calls that each take one router
 * destination or route, text setters for title, subtitle, hint, warning and message, and state
 * switches for progress, loading, empty, retry, error and content. It also inherits the members of
 * FXOfferAwareView, AlertView and Finishable.
 */
package com.velvomex.features.checking.entry.ui.mvp.contract;

import android.net.Uri;

import com.velvomex.api.transferrouter.model.request.PrefillTransferType;
import com.velvomex.features.checking.shared.model.CreateRecurringTransfer;
import com.velvomex.features.checking.transactions.shared.model.TransactionId2;
import com.velvomex.router.checking.CardReplacementOption;
import com.velvomex.router.checking.CardReplacementOutcome;
import com.velvomex.router.checking.CheckingDestination;
import com.velvomex.router.checking.CheckingRoute;
import com.velvomex.router.checking.LegalDestination;
import com.velvomex.router.checking.OnboardingDestination;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.FXOfferAwareView;
import com.velvomex.ui.core.functional.view.Finishable;

public interface EntryView extends FXOfferAwareView, AlertView, Finishable {
    void hideKeyboard();

    void openUri(Uri uri);

    void navigateToStep(OnboardingDestination destination);

    /**
     * These calls are named for a step but typed by route: navigateToReview takes
     * WalletProvisioning, navigateToConfirm takes DigitalWalletSetup and navigateToCancel takes
     * AddMoney, so the parameter type decides what is passed.
     */
    void navigateToReview(CheckingRoute.WalletProvisioning walletProvisioning);

    void navigateToConfirm(CheckingRoute.DigitalWalletSetup digitalWalletSetup);

    void navigateToCancel(CheckingRoute.AddMoney addMoney);

    void navigateToSuccess(LegalDestination destination);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showHint(String hint);

    void clearInput();

    /**
     * showProgress and hideProgress form a pair, while showLoading, showRetry, showEmptyState and
     * showContent are separate calls with no hide counterpart in this interface.
     */
    void showProgress();

    void hideProgress();

    void showTransactionDetails(String id, TransactionId2 transactionId);

    void showError();

    void showWarning(String warningMessage);

    void showMessage(String message);

    void showAccountDetails(String name, CreateRecurringTransfer recurringTransferSetup);

    void setButtonEnabled(boolean enabled);

    void showSnackbar();

    void navigateToBack(CardReplacementOption previous);

    void navigateToAmount(CheckingDestination amountEntered);

    void showEmptyMessage();

    void showEmptyState();

    void showLoading();

    void showRetry();

    void navigateToDetail(String title, CardReplacementOutcome outcome);

    void prefillTransfer(String accountId, PrefillTransferType prefillTransferType);

    void showContent();
}
