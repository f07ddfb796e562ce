package com.velvomex.features.checking.statements.injection.module;

import com.velvomex.features.checking.statements.ui.mvp.contract.StatementsFlowContract;
import com.velvomex.features.checking.statements.ui.mvp.publisher.StatementResultPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the flow contract built by the view module, rejecting a null result.
 */
public abstract class StatementsModule implements Factory {

    /**
     * The contract's concrete type is decided by the view module's bindContract, which receives
     * the publisher.
     */
    public static StatementsFlowContract provideContractView(StatementsViewModule viewModule, StatementResultPublisher publisher) {
        return Preconditions.checkNotNullFromProvides(viewModule.bindContract(publisher));
    }

}
