/*
 * Response body whose single recurringTransfer field may be null.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurringTransferResponse(
    val recurringTransfer: RecurringTransfer?,
)
