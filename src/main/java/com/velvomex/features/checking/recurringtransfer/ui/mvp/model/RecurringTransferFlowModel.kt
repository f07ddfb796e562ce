/*
 * Holds the recurring-transfer flow's shared state: a setup, an existing transfer and a
 * confirmation. Each value is read and written through a delegate obtained from the lazily
 * supplied SavedStateHandle under its own key from the companion object. Presenters injected with
 * this model share these values. The confirm presenter reads the confirmation to build its screen,
 * and uses whether a transfer is present to choose update over create.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.model

import androidx.lifecycle.SavedStateHandle
import com.velvomex.features.checking.integration.model.RecurringTransfer
import com.velvomex.features.checking.integration.model.RecurringTransferConfirmation
import com.velvomex.features.checking.shared.model.CreateRecurringTransfer as RecurringTransferSetup
import com.velvomex.ui.core.savedstate.nullableParcelableFromLazy
import kotlin.Lazy

/**
 * Model which will store recurring transfer flow related information for different view
 */
class RecurringTransferFlowModel(savedStateHandle: Lazy<SavedStateHandle>) {

    private val createRecurringTransferState =
        savedStateHandle.nullableParcelableFromLazy<RecurringTransferSetup>(STATE_RECURRING_TRANSFER_CREATE)

    private val recurringTransferState =
        savedStateHandle.nullableParcelableFromLazy<RecurringTransfer>(STATE_RECURRING_TRANSFER)

    private val recurringTransferConfirmationState =
        savedStateHandle.nullableParcelableFromLazy<RecurringTransferConfirmation>(STATE_RECURRING_TRANSFER_CONFIRMATION)


    var createRecurringTransfer by createRecurringTransferState

     var recurringTransfer by recurringTransferState

    var recurringTransferConfirmation by recurringTransferConfirmationState

    /**
     * Nulls all three values together; afterwards the confirm screen's onStart finds no
     * confirmation and declines the flow.
     */
    fun clear() {
        createRecurringTransfer = null
        recurringTransfer = null
        recurringTransferConfirmation = null
    }


    companion object {
        private const val STATE_RECURRING_TRANSFER_CREATE = "state_recurring_transfer_create"
        private const val STATE_RECURRING_TRANSFER = "state_recurring_transfer"
        private const val STATE_RECURRING_TRANSFER_CONFIRMATION = "state_recurring_transfer_confirmation"
    }
}
