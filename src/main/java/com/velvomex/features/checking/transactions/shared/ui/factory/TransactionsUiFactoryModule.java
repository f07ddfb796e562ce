/*
 * Creates TransactionListItemFactory instances with the no-argument constructor; this method does
 * not fill any of the fields written by TransactionsUiFactoryMembersInjector.
 */
package com.velvomex.features.checking.transactions.shared.ui.factory;

import dagger.internal.Factory;

public abstract class TransactionsUiFactoryModule implements Factory<TransactionListItemFactory> {

    public static TransactionListItemFactory provideUiFactory() {
        return new TransactionListItemFactory();
    }
}
