/*
 * Top-level response wrapper holding the accounts result under the "portfolioAccounts" key.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountsResponse(
  val portfolioAccounts: AccountsResult
)
