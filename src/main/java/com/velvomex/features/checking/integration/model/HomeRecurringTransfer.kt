/*
 * Holds the amount, status and next execution date of one recurring transfer.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.utils.MoneyLegacy
import java.time.LocalDate

data class HomeRecurringTransfer(
    val amount: MoneyLegacy,
    val status: RecurringTransferStatus,
    val nextExecutionOn: LocalDate,
)
