package com.velvomex.features.checking.transactions.ui.mvp.flow;

import dagger.internal.Factory;

/**
 * This class contains a static factory method for creating instances
 * of {@link TransactionsFlowPresenter}.
 */
public abstract class FlowFactory implements Factory {

    /**
     * Every call builds a new presenter; nothing is cached or shared here.
     */
    public static TransactionsFlowPresenter create() {
        return new TransactionsFlowPresenter();
    }
}
