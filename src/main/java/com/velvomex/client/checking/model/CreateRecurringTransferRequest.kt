package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CreateRecurringTransferRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CreateRecurringTransferRequest(
    val recurringTransfer: RecurringTransferEnrollment,
)
