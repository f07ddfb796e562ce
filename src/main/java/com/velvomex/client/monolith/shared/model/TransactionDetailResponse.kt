/*
 * Pairs a success flag and a status code with the TransactionDetail found under
 * transaction_details.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionDetailResponse(
    val success: Boolean,
    val status: Int,
    @Json(name = "transaction_details") val transactionDetail: TransactionDetail,
)
