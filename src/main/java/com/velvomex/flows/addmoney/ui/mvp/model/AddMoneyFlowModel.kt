/*
 * Holds the add-money flow's shared state as properties delegated to a SavedStateHandle, each
 * stored under its own string key, so every screen in the flow reads and writes the same values.
 * The four imported aliases all name the one savedStateProperty function, and nullableEnum backs
 * the enum-typed fields. AmountEntryPresenter writes destination, source and amount here and reads
 * prefill and selectedSource.
 */
package com.velvomex.flows.addmoney.ui.mvp.model

import androidx.lifecycle.SavedStateHandle
import com.velvomex.api.transferrouter.model.AmountEntrySource
import com.velvomex.api.transferrouter.model.ContextualDestination
import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.api.transferrouter.model.SelectedSource
import com.velvomex.api.transferrouter.model.TransferSuccessScreen
import com.velvomex.api.transferrouter.model.TransferType
import com.velvomex.api.transferrouter.model.request.PrefillAddMoneyType
import com.velvomex.ui.core.savedstate.nullableEnum
import com.velvomex.ui.core.savedstate.savedStateProperty as nullableParcelable
import com.velvomex.ui.core.savedstate.savedStateProperty as nullableString
import com.velvomex.ui.core.savedstate.savedStateProperty as parcelable
import com.velvomex.ui.core.savedstate.savedStateProperty as serializable
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.status.SuccessOrFailure

/**
 * The handle is received as a Lazy and passed to every delegate, so this class never forces it
 * itself.
 */
class AddMoneyFlowModel(
    savedStateHandle: Lazy<SavedStateHandle>
) {
    /**
     * All properties except amount and transferType are nullable, so readers must handle null
     * until something has been stored.
     */
    var origin: String? by savedStateHandle.nullableString("state_add_money_origin")
    var prefill by savedStateHandle.nullableEnum<PrefillAddMoneyType>("state_add_money_prefill")
    var source: AmountEntrySource? by savedStateHandle.nullableParcelable("state_add_money_amount_entry_source")
    var selectedSource: SelectedSource? by savedStateHandle.nullableParcelable("state_add_money_selected_source")
    var destination: ContextualDestination? by savedStateHandle.nullableParcelable("state_add_money_contextual_destination")
    var estimatedProcessingTime by savedStateHandle.nullableEnum<EstimatedProcessingTime>("state_add_money_estimated_processing_time")
    var successScreen: TransferSuccessScreen? by savedStateHandle.nullableParcelable("state_add_money_transfer_success_screen")
    var transferCompleteStatus by savedStateHandle.nullableEnum<SuccessOrFailure>("state_add_money_success_or_failure")
    /**
     * The only two non-null properties give the delegate a fallback: zero money and
     * TransferType.AMOUNT.
     */
    var amount: MoneyLegacy by savedStateHandle.parcelable("state_add_money_amount", MoneyLegacy(0f))
    var transferType: TransferType by savedStateHandle.serializable("state_add_money_transfer_type", TransferType.AMOUNT)

    companion object
}
