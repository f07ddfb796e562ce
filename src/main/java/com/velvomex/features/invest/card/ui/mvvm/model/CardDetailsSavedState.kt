package com.velvomex.features.invest.card.ui.mvvm.model

import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId2
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateDelegates
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder

internal class CardDetailsSavedState(
    savedStateHandleProvider: LazyStateProvider
) : SavedStateHandleHolder(savedStateHandleProvider) {
    companion object

    private val originDelegate = SavedStateDelegates.stringFromLazy(
        savedStateHandleLazy,
        "origin",
        ""
    )

    /**
     * Unlike origin, no fallback value is supplied for this key.
     */
    private val securityIdDelegate = SavedStateDelegates.objectFromLazy<InvestmentSecurityId2>(
        savedStateHandleLazy,
        "security id"
    )

    /**
     * Both properties go through the delegates above, stored under "origin" and "security id".
     * Renaming a key drops previously stored values.
     */
    var origin: String by originDelegate
    var securityID: InvestmentSecurityId2 by securityIdDelegate
}
