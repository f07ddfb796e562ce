/*
 * Supplies the ErrorHandlerContract for transaction details by asking TransactionsModule to build
 * it from the transactions presenter.
 */
package com.velvomex.features.checking.transactions.injection.module;

import com.velvomex.features.checking.transactions.ui.mvp.contract.ErrorHandlerContract;
import com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionsActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TransactionDetailsViewModule implements Factory<ErrorHandlerContract> {
    public static ErrorHandlerContract provideTransactionDetailsView(TransactionsModule module,
            TransactionsActivityPresenter transactionsPresenter) {
        // The presenter is passed straight to provideTransactionsContract; a null return from that
        // method is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideTransactionsContract(transactionsPresenter));
    }
}
