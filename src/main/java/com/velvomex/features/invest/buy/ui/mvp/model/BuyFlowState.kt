/*
 * Keeps the buy flow's state in a SavedStateHandle through one delegated property per value. Each
 * property is keyed by a constant from the companion object. The handle is passed unevaluated as a
 * Lazy to every delegate. Some properties give a default, while others are nullable.
 * requiredAccountId is the non-null view of accountId.
 */
package com.velvomex.features.invest.buy.ui.mvp.model

import androidx.lifecycle.SavedStateHandle
import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.api.alnozo.model.transactions.BuyFlowAutoStashModel
import com.velvomex.internal.models.StashAccountId
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.ui.core.savedstate.savedStateProperty as nullableFromLazy

class BuyFlowState(savedStateHandle: Lazy<SavedStateHandle>) {

    var card: TransactionCard by savedStateProperty(savedStateHandle, STATE_CARD)
    var origin: String by savedStateProperty(savedStateHandle, STATE_ORIGIN)
    /**
     * buyOrigin falls back to BuyOrigin.UNKNOWN.
     */
    var buyOrigin: BuyOrigin by savedStateProperty(savedStateHandle, STATE_BUY_ORIGIN, BuyOrigin.UNKNOWN)

    /**
     * nullableFromLazy is only an import alias of savedStateProperty.
     */
    var accountId: StashAccountId? by nullableFromLazy(savedStateHandle, STATE_ACCOUNT_ID)
    val requiredAccountId: StashAccountId
        get() = accountId!!

    var showAccountSelector: Boolean by savedStateProperty(savedStateHandle, STATE_SHOW_ACCOUNT_SELECTOR, true)
    var buyAmount: Float by savedStateProperty(savedStateHandle, STATE_BUY_AMOUNT, 0f)
    /**
     * The default BuyFlowAutoStashModel is built when the delegate is created, once per
     * BuyFlowState instance.
     */
    var buyFlowAutoStashModel: BuyFlowAutoStashModel by savedStateProperty(
        savedStateHandle,
        STATE_BUY_FLOW_AUTO_STASH_MODEL,
        BuyFlowAutoStashModel()
    )
    var successMessage: String? by savedStateProperty(savedStateHandle, STATE_SUCCESS_MESSAGE)
    var extraData: BuyFlowArguments? by nullableFromLazy(savedStateHandle, STATE_EXTRA_DATA)

    var completePurchaseOnBankLink: Boolean by savedStateProperty(
        savedStateHandle,
        STATE_COMPLETE_PURCHASE,
        false
    )

    /**
     * All values share one handle, so the keys must stay distinct; renaming a key means that
     * values saved under the old name are no longer read.
     */
    companion object {
        const val STATE_CARD = "state_card"
        const val STATE_ORIGIN = "state_origin"
        const val STATE_BUY_ORIGIN = "state_buy_origin"
        const val STATE_ACCOUNT_ID = "state_account_id"
        const val STATE_SHOW_ACCOUNT_SELECTOR = "state_show_account_selector"
        const val STATE_BUY_AMOUNT = "state_buy_amount"
        const val STATE_BUY_FLOW_AUTO_STASH_MODEL = "state_buy_flow_auto_stash_model"
        const val STATE_SUCCESS_MESSAGE = "state_success_message"
        const val STATE_EXTRA_DATA = "state_extra_data"
        const val STATE_COMPLETE_PURCHASE = "state_complete_purchase"
    }
}
