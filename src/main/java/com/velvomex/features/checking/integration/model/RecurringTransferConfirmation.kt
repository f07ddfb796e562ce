/*
 * Parcelable confirmation data that pairs a source and a destination with the amount, cadence and
 * start date of a new recurring transfer.
 */
package com.velvomex.features.checking.integration.model

import android.os.Parcelable
import com.velvomex.utils.MoneyLegacy
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class RecurringTransferConfirmation(
    val source: RecurringTransferSource,
    val destination: RecurringTransferDestination,
    val amount: MoneyLegacy,
    val frequency: RecurringTransferFrequency,
    val startDate: LocalDate,
) : Parcelable
