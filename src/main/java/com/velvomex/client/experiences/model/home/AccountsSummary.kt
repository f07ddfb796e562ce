/*
 * Wraps possibly null AccountsSummaryData under data; Moshi generates its adapter.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountsSummary(
  val data: AccountsSummaryData?,
)
