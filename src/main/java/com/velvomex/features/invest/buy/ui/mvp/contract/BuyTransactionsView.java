/*
 * Declares what a transactions screen can be told to do: show transactions with a cash balance,
 * show loading, empty and list states, show a single card or a loader model, toggle years, start a
 * bank link, show error dialogs and start a buy flow. It joins CombinedView, PresenterLifecycle,
 * AlertView and Finishable with these methods. The nested Defaults class supplies startFlow with
 * an optional buyOrigin.
 */
package com.velvomex.features.invest.buy.ui.mvp.contract;

import com.velvomex.api.alnozo.model.TransactionCard;
import com.velvomex.api.alnozo.model.transactions.TransactionLoaderModel;
import com.velvomex.features.invest.buy.ui.mvp.model.BuyOrigin;
import com.velvomex.flows.banklink.model.BankLinkConfiguration;
import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.repo.shared.error.ErrorDetail;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;

import java.time.Year;
import java.util.List;

public interface BuyTransactionsView extends CombinedView, PresenterLifecycle, AlertView, Finishable {

    void showTransactions(List transactions, float cashBalance);

    void showLoading();

    void hideLoading();

    void showList(List items);

    void startFlow(TransactionCard transactionCard, StashAccountId2 accountId, float cashBalance, String origin, BuyOrigin buyOrigin);

    void showCard(TransactionCard transactionCard);

    void showLoaderModel(TransactionLoaderModel loaderModel);

    void showEmpty();

    void setYearEnabled(Year year, boolean isEnabled);

    void hideEmpty();

    void setYearSelected(Year year, boolean isSelected);

    void onBankLink(BankLinkConfiguration config);

    void showErrorDialog(ErrorDetail errorDetail, String errorCode, String cardId);

    /**
     * Static helper for callers that omit buyOrigin. Only bit 16 of the mask is read, and any
     * other bits leave the passed values unchanged.
     */
    abstract class Defaults {
        // Bit 0x10 of the mask means the caller left buyOrigin at its default.
        public static void startFlow(BuyTransactionsView buyTransactionsView, TransactionCard transactionCard, StashAccountId2 accountId, float cashBalance, String origin, BuyOrigin buyOrigin, int i, Object obj) {
            // A non-null last argument is rejected outright with UnsupportedOperationException,
            // before the mask is looked at.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFlow");
            }
            // Example: i = 16 or i = 17 replaces buyOrigin with UNKNOWN, while i = 15 keeps the
            // passed buyOrigin because 15 & 16 is 0.
            if ((i & 16) != 0) {
                buyOrigin = BuyOrigin.UNKNOWN;
            }
            buyTransactionsView.startFlow(transactionCard, accountId, cashBalance, origin, buyOrigin);
        }
    }
}
