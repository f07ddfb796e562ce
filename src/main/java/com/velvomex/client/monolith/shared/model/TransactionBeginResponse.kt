/*
 * Wraps the TransactionBegin found under the JSON key transaction_details.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionBeginResponse(
    @Json(name = "transaction_details") val transactionBegin: TransactionBegin,
)
