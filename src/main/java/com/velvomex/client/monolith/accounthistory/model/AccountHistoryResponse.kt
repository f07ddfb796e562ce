/*
 * Wraps the account_history array of sections as the accountHistory list.
 */
package com.velvomex.client.monolith.accounthistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountHistoryResponse(
   @Json(name = "account_history") val accountHistory: List<AccountHistory>
)
