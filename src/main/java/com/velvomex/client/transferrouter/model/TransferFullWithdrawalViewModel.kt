/*
 * Moshi-mapped header, body, button titles, disclosure and Money amount; only declineCtaTitle is
 * nullable.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferFullWithdrawalViewModel(
  val header: String,
  val body: String,
  val acceptCtaTitle: String,
  val declineCtaTitle: String?,
  val disclosure: String,
  val amount: Money
)
