/*
 * Keeps the sell flow's card, origin, account id and setup object in a saved state handle. Each is
 * a delegated property stored under its own string key, so every read and write goes to the handle
 * and not to a field. Screens that share this holder see the same values.
 */
package com.velvomex.features.invest.sell.utils

import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.api.alnozo.model.transactions.TransactionSetupObject
import com.velvomex.internal.models.StashAccountId
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.ui.core.savedstate.savedStateString

public class SellFlowSavedState(savedStateHandleProvider: LazyStateProvider) :
    SavedStateHandleHolder(savedStateHandleProvider) {
    public var card: TransactionCard by savedStateHandle.savedStateProperty(KEY_FLOW_STATE_CARD)
    public var origin: String by savedStateHandle.savedStateString(KEY_FLOW_STATE_ORIGIN)
    public var accountId: StashAccountId by savedStateHandle.savedStateProperty(KEY_FLOW_STATE_ACCOUNT_ID)
    public var setupObject: TransactionSetupObject by savedStateHandle.savedStateProperty(
        KEY_FLOW_STATE_SETUP_OBJECT
    )

    /**
     * Each value is found only by its key string, so the keys must stay distinct, and renaming one
     * orphans anything already stored under the old key.
     */
    private companion object {
        const val KEY_FLOW_STATE_CARD = "sell_flow_state_card"
        const val KEY_FLOW_STATE_ORIGIN = "sell_flow_state_origin"
        const val KEY_FLOW_STATE_ACCOUNT_ID = "sell_flow_state_account_id"
        const val KEY_FLOW_STATE_SETUP_OBJECT = "sell_flow_state_setup_object"
    }
}
