/*
 * Holds two required Money totals, value and money earned; Moshi generates the JSON adapter.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonClass
import com.velvomex.client.experiences.model.Money

@JsonClass(generateAdapter = true)
data class AccountsSummaryData(
  val totalValue: Money,
  val totalMoneyEarned: Money,
)
