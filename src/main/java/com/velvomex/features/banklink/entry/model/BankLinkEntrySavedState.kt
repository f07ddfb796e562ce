/*
 * Keeps the bank link entry origin in a saved state handle that is obtained lazily from the
 * provider, so reads and writes of origin go through that handle under one key.
 */
package com.velvomex.features.banklink.entry.model

import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.serializableFromLazy

class BankLinkEntrySavedState(
    savedStateHandleProvider: LazyStateProvider,
) : SavedStateHandleHolder(
    savedStateHandleProvider = savedStateHandleProvider
) {

    companion object

    private val originDelegate = savedStateHandleLazy.serializableFromLazy(
        key = "bank_link_entry_origin",
        defaultValue = BankLinkOrigin.UNKNOWN
    )

    /**
     * Reads return UNKNOWN until a value has been stored.
     */
    var origin by originDelegate
}
