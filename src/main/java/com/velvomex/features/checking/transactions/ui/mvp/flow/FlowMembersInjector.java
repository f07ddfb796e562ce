package com.velvomex.features.checking.transactions.ui.mvp.flow;

import com.velvomex.features.checking.transactions.ui.mvp.contract.ErrorHandlerContract;

/**
 * This class contains static methods to inject members of {@link TransactionsFlowPresenter} by Dagger.
 */
public abstract class FlowMembersInjector implements dagger.MembersInjector {

    /**
     * Writes the contract into flowCompleteListener, replacing any earlier value; null is not
     * checked.
     */
    public static void injectContract(TransactionsFlowPresenter object,
        ErrorHandlerContract contract) {
        object.flowCompleteListener = contract;
    }
}
