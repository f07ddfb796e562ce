/*
 * Dagger module that answers requests for StatementsFlowContract with the StatementResultPublisher
 * Dagger supplies, returning that same object without any wrapper.
 */
package com.velvomex.features.checking.statements.injection.module

import com.velvomex.features.checking.statements.ui.mvp.contract.StatementsFlowContract
import com.velvomex.features.checking.statements.ui.mvp.publisher.StatementResultPublisher
import dagger.Module
import dagger.Provides

/**
 * Module that provides the [StatementResultPublisher] as the [StatementsFlowContract].
 */
@Module
class StatementsViewModule {
    @Provides
    fun bindContract(publisher: StatementResultPublisher): StatementsFlowContract {
        return publisher
    }
}
