/*
 * Non-Parcelable enrollment data: amount, cadence and start date, with no source or destination.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.utils.MoneyLegacy
import java.time.LocalDate

data class RecurringTransferEnrollment(
    val amount: MoneyLegacy,
    val frequency: RecurringTransferFrequency,
    val startDate: LocalDate,
)
