/*
 * Moshi model for a history detail: a title, an optional action and its labelled fields.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountHistoryDetail(
  val title: String,
  val cta: AccountHistoryDetailCta?,
  val fields: List<AccountHistoryField>,
)
