/*
 * Pairs a subtitle's text with a style string, both required.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AccountHistoryItemSubTitle(
  val text: String,
  val style: String,
)
