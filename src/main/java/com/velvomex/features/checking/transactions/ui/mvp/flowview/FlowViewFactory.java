package com.velvomex.features.checking.transactions.ui.mvp.flowview;

import dagger.internal.Factory;

/**
 * This class contains a static factory method for creating instances
 * of {@link TransactionsFlowView}.
 */
public abstract class FlowViewFactory implements Factory {

    /**
     * Every call constructs a fresh view; no instance is reused.
     */
    public static TransactionsFlowView create() {
        return new TransactionsFlowView();
    }
}
