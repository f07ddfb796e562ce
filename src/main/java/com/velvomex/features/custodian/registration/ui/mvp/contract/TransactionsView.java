/*
 * Transactions contract: shows a loader model of transactions or an empty state, and card details
 * with an account name and the available balance as a float.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.api.alnozo.model.Card;
import com.velvomex.api.alnozo.model.transactions.TransactionLoaderModel;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.AlertView;

public interface TransactionsView extends PresenterArgs, AlertView {

    void showTransactions(TransactionLoaderModel model);

    void showEmptyState();

    void showCardDetails(Card card, String accountName, float availableBalance);

}
