/*
 * Parcelable choice of when and where a transfer runs: Immediate has no target, while OneTime and
 * Recurring each wrap a TransferDestination, either the wallet or a bank.
 */
package com.velvomex.flows.moneymovement.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TransferSchedule : Parcelable {
    @Parcelize
    object Immediate : TransferSchedule()

    @Parcelize
    data class OneTime(val destination: TransferDestination) : TransferSchedule()

    @Parcelize
    data class Recurring(val destination: TransferDestination) : TransferSchedule()

    // Not a schedule itself; the target of a one-time or recurring transfer.
    sealed class TransferDestination : Parcelable {
        @Parcelize
        object Wallet : TransferDestination()

        /**
         * Like the flag on MoneyMovementAction.AddCash, but with no default, so every Bank must
         * state it.
         */
        @Parcelize
        data class Bank(val isBankActivation: Boolean) : TransferDestination()
    }
}
