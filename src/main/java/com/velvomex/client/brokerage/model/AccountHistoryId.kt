/*
 * Moshi model that wraps an account history entry's integer identifier.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountHistoryId(
  val value: Int,
)
