/*
 * Data class that Moshi decodes from a JSON object with required account_id and followup keys and
 * optional message and transaction_details keys, mapping snake_case keys onto camelCase
 * properties.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.transactions.TransactionSellDetail
import com.velvomex.internal.models.StashAccountId

@JsonClass(generateAdapter = true)
data class TransactionResponseNew(
    @Json(name = "account_id") val accountId: StashAccountId,
    val message: String?,
    @Json(name = "followup") val followUp: FollowUp,
    @Json(name = "transaction_details") val transactionDetails: TransactionSellDetail?
)
