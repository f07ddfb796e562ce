/*
 * Keeps the move-money origin string in a saved-state handle supplied lazily by the provider,
 * under one fixed key.
 */
package com.velvomex.features.checking.movemoney.ui.mvp.model

import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.savedStateProperty as savedState
class MoveMoneyOriginState(
    savedStateHandleProvider: LazyStateProvider
) : SavedStateHandleHolder(savedStateHandleProvider) {

    /**
     * Reads and writes go through the handle under this key.
     */
    var origin: String by savedStateHandle.savedState("MOVE_MONEY_ORIGIN")

    private companion object
}
