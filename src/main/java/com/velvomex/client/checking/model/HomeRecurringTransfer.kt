/*
 * Carries a recurring transfer's amount, status and next execution date; Moshi generates its JSON
 * adapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class HomeRecurringTransfer(
    val amount: Money,
    val status: RecurringTransferStatus,
    val nextExecutionOn: LocalDate
)
