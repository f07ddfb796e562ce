package com.velvomex.features.checking.transactions.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * This class contains a static factory method for creating instances
 * of {@link TransactionListPresenter}.
 */
public abstract class TransactionListPresenterFactory implements Factory {

    /**
     * Built with no arguments; its dependencies are assigned afterwards through
     * TransactionListPresenterMembersInjector.
     */
    public static TransactionListPresenter create() {
        return new TransactionListPresenter();
    }
}
