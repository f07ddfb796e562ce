/*
 * Parcelable snapshot of an existing recurring transfer, with its amount, cadence, on or paused
 * status and next transfer date.
 */
package com.velvomex.features.checking.integration.model

import android.os.Parcelable
import com.velvomex.utils.MoneyLegacy
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class RecurringTransfer(
    val amount: MoneyLegacy,
    val frequency: RecurringTransferFrequency,
    val status: RecurringTransferStatus,
    val nextTransferDate: LocalDate,
) : Parcelable
