/*
 * Holds the list of account summaries found under the "accounts" key.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountsResult(
  val accounts: List<AccountPortfolioSummary>
)
