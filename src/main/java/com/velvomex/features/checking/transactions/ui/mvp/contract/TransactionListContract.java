/*
 * List screen contract with presenter lifecycle, an empty state, opening a transaction by id, and
 * hiding loading.
 */
package com.velvomex.features.checking.transactions.ui.mvp.contract;

import com.velvomex.features.checking.transactions.shared.model.TransactionId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface TransactionListContract extends PresenterArgs, PresenterLifecycle {

    void showEmptyState();

    void showTransaction(TransactionId2 transactionId);

    void hideLoading();
}
