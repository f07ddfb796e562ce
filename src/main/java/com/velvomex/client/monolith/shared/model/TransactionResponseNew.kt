package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response payload for a transaction.
 *
 * @property accountId The account ID associated with the transaction
 * @property message Optional message
 * @property followUp Follow-up for the transaction
 * @property transactionDetails Sale details of the transaction, if any
 */
@JsonClass(generateAdapter = true)
public data class TransactionResponseNew(
    @Json(name = "account_id") public val accountId: StashAccountId,
    public val message: String?,
    @Json(name = "followup") public val followUp: FollowUp,
    @Json(name = "transaction_details") public val transactionDetails:
        TransactionSellDetail?
  )
