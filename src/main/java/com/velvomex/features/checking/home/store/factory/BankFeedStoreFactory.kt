/*
 * Assembles the checking home Redux store from a fresh default BankFeedState, the injected
 * CheckingHomeReducer and the middleware list produced by BankFeedEnhancerFactory.
 */
package com.velvomex.features.checking.home.store.factory

import com.velvomex.features.checking.home.store.CheckingHomeReducer
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.store.state.BankFeedState
import com.velvomex.redux.Store

/**
 * Factory used to generate stores with initial state, reducer, and enhancers
 */
class BankFeedStoreFactory(
    private val bankFeedReducer: CheckingHomeReducer,
    private val bankFeedEnhancerFactory: BankFeedEnhancerFactory,
) {
    fun createStore(): Store<HomeStoreAction, BankFeedState> {
        // Each call starts from empty cellModels with type ReloadAction, while the reducer and
        // enhancers are shared with any earlier store.
        return Store(
            state = BankFeedState(),
            reducer = bankFeedReducer,
            middleware = bankFeedEnhancerFactory.createEnhancers(),
        )
    }
}
