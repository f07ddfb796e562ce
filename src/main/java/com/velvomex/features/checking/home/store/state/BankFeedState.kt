package com.velvomex.features.checking.home.store.state

/**
 * Immutable representation of checking feed state.
 *
 */
data class BankFeedState(
    val cellModels: List<*> = emptyList<Any>(),
    val type: BankFeedAction = BankFeedAction.ReloadAction
)
