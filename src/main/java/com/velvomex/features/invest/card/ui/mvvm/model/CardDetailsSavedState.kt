/*
 * Exposes origin and securityID as properties delegated to entries under the keys "origin" and
 * "security id" of a saved state handle that the provider supplies lazily.
 */
package com.velvomex.features.invest.card.ui.mvvm.model

import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.objectFromLazy
import com.velvomex.ui.core.savedstate.stringFromLazy

internal class CardDetailsSavedState(
    savedStateHandleProvider: LazyStateProvider
) : SavedStateHandleHolder(savedStateHandleProvider) {
    companion object

    private val originDelegate = savedStateHandleLazy.stringFromLazy(
        "origin",
        ""
    )

    /**
     * Unlike origin, no default is passed here, so reading securityID before it is set depends on
     * how objectFromLazy treats a missing key.
     */
    private val securityIdDelegate = savedStateHandleLazy.objectFromLazy<InvestmentSecurityId>(
        "security id"
    )

    var origin: String by originDelegate
    var securityID: InvestmentSecurityId by securityIdDelegate
}
