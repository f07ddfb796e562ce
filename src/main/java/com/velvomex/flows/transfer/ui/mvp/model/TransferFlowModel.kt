/*
 * Keeps the transfer flow's in-progress state in a SavedStateHandle, with one delegated property
 * per value, each under its own key, so reads and writes go through the handle. The four aliases
 * nullableParcelable, nullableSerializable, nullableString and serializable all import the same
 * savedStateProperty function and differ only in name, while boolean imports booleanFromLazy.
 * TransferFlow writes origin, skipNextStep, source, destination and amount. reset puts most fields
 * back to their defaults before a new flow begins.
 */
package com.velvomex.flows.transfer.ui.mvp.model

import androidx.lifecycle.SavedStateHandle
import com.velvomex.api.transferrouter.model.Destination
import com.velvomex.api.transferrouter.model.MismatchedAddress
import com.velvomex.api.transferrouter.model.Source
import com.velvomex.api.transferrouter.model.TransferConfirmation
import com.velvomex.api.transferrouter.model.TransferSuccessScreen
import com.velvomex.api.transferrouter.model.TransferType
import com.velvomex.coremodels.model.Money
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.ui.core.savedstate.booleanFromLazy as boolean
import com.velvomex.ui.core.savedstate.savedStateProperty as nullableParcelable
import com.velvomex.ui.core.savedstate.savedStateProperty as nullableSerializable
import com.velvomex.ui.core.savedstate.savedStateProperty as nullableString
import com.velvomex.ui.core.savedstate.savedStateProperty as serializable
import com.velvomex.utils.status.SuccessOrFailure
import java.time.LocalDate

class TransferFlowModel(savedStateHandle: Lazy<SavedStateHandle>) {

    /**
     * Each key string must stay unique and stable; if a key is renamed, any value saved under the
     * old key will not be read back.
     */
    var origin by savedStateHandle.nullableString<String?>("state_transfer_origin")

    var source by savedStateHandle.nullableParcelable<Source?>("state_transfer_source")

    var destination by savedStateHandle.nullableParcelable<Destination?>("state_transfer_destination")

    /**
     * Reads as Money(0f) while nothing is stored under the key; reset writes the same value.
     */
    var amount by savedStateHandle.serializable("state_transfer_amount", defaultValue = Money(0f))

    var transferDate by savedStateHandle.nullableSerializable<LocalDate?>("state_transfer_date")

    var transferAvailability by savedStateHandle.nullableString<String?>("state_transfer_availability")

    var transferError by savedStateHandle.nullableSerializable<InAppErrorCodes.Transfer?>("state_transfer_error")

    var transferFailedText by savedStateHandle.nullableString<String?>("state_transfer_failed_text")

    var transferCompleteStatus by savedStateHandle.nullableSerializable<SuccessOrFailure?>("state_transfer_complete_status")

    /**
     * Defaults to false; TransferFlow.start writes the caller's value after reset.
     */
    var skipNextStep by savedStateHandle.boolean("state_transfer_skip_next_step", defaultValue = false)

    var mismatchedAddresses by savedStateHandle.nullableParcelable<List<MismatchedAddress>?>("state_transfer_mismatched_addresses")

    var confirmationDisclosure by savedStateHandle.nullableString<String?>("state_transfer_confirmation_disclosure")

    var successScreen by savedStateHandle.nullableParcelable<TransferSuccessScreen?>("state_transfer_success_screen")

    var transferConfirmation by savedStateHandle.nullableParcelable<TransferConfirmation?>("state_transfer_confirmation")

    /**
     * Defaults to TransferType.AMOUNT, the same value reset writes.
     */
    var transferType by savedStateHandle.serializable("state_transfer_type", defaultValue = TransferType.AMOUNT)

    /**
     * origin, transferAvailability, successScreen and transferConfirmation are not cleared here;
     * TransferFlow.start overwrites origin right after calling reset.
     */
    fun reset() {
        source = null
        destination = null
        amount = Money(0f)
        transferDate = null
        transferCompleteStatus = null
        skipNextStep = false
        mismatchedAddresses = null
        transferType = TransferType.AMOUNT
        confirmationDisclosure = null
        transferError = null
        transferFailedText = null
    }

    fun addAmount(amount: Float) {
        // The new Money is assigned back through the property so the handle stores it. For
        // example, amount Money(0f) followed by addAmount(25f) stores a copy with value 25f, and
        // the other fields keep the values they had.
        this.amount = this.amount.copy(value = amount)
    }

    companion object
}
