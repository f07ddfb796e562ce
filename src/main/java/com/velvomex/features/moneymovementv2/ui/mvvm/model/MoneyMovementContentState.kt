/*
 * Holds one immutable snapshot of the money-movement screen: the amount as typed text, the
 * call-to-action state, the source and destination account fields, and optional auto-stash,
 * transaction, disclosure and error sections that default to null when they are absent. The nested
 * sealed classes limit the call-to-action, disclosure and error cases to fixed sets, so a `when`
 * over any of them can be exhaustive.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.features.moneymovementv2.domain.model.EstimatedProcessingTime
import com.velvomex.features.moneymovementv2.domain.model.InstantTransferFee2
import com.velvomex.features.moneymovementv2.domain.model.TransferFootnote
import com.velvomex.internal.models.Money2

data class MoneyMovementContentState(
    val inputAmount: String,
    val ctaState: CtaState,
    val sourceAccountFieldState: AccountFieldState,
    val destinationAccountFieldState: AccountFieldState,
    val autoStashState: AutoStashState? = null,
    val transactionState: TransactionState? = null,
    val disclosureState: DisclosureState? = null,
    val amountEntryError: AmountEntryError? = null,
) {
    /**
     * An amount error is either a numeric limit that was exceeded or a ready-made message from
     * transfer confirmation.
     */
    sealed class AmountEntryError {
        data class HigherThanLimit(val limitValue: Float) : AmountEntryError()
        data class TransferConfirmationError(val message: String) : AmountEntryError()
    }

    data class AutoStashState(
        val isAutoStashChecked: Boolean,
        val transferType: TransferType,
        val selectedFrequency: AutomationFrequencyType,
        val selectedDate: java.time.LocalDate,
    )

    /**
     * Both cases expose their amount through the abstract property, so callers can read it without
     * checking whether the button is enabled.
     */
    sealed class CtaState {
        abstract val amount: Money2

        data class Enabled(val transferAmount: Money2) : CtaState() {
            override val amount: Money2
                get() = transferAmount
        }

        data class Disabled(val transferAmount: Money2) : CtaState() {
            override val amount: Money2
                get() = transferAmount
        }
    }

    sealed class DisclosureState {
        data class OneTime(val disclosure: String) : DisclosureState()

        data class AutoStash(val transferType: TransferType) : DisclosureState()
    }

    /**
     * The received total and the fee are nullable, so a summary can be shown without them, and the
     * footnote list may be empty.
     */
    data class TransactionState(
        val totalReceived: Money2?,
        val transferFee: InstantTransferFee2?,
        val availabilityDescription: String,
        val estimatedProcessingTime: EstimatedProcessingTime,
        val transactionRequestDate: java.time.LocalDate,
        val footnotes: List<TransferFootnote>,
    )
}
