/*
 * Moshi model for an optional history action: a path and its text.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountHistoryDetailCta(
  val path: String,
  val text: String,
)
