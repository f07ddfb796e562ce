package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

/**
 * Content displayed to the user on the Full Withdrawal screen.
 *
 * @property header Header text displayed on the Full Withdrawal screen.
 * @property body Body text displayed on the Full Withdrawal screen.
 * @property acceptCtaTitle Text displayed on the accept CTA.
 * @property declineCtaTitle If not displayed `null`. Text displayed on the decline CTA.
 * @property disclosure Disclosure text.
 * @property amount the amount.
 */
@JsonClass(generateAdapter = true)
public data class FullWithdrawalData(
  val header: String,
  val body: String,
  val acceptCtaTitle: String,
  val declineCtaTitle: String?,
  val disclosure: String,
  val amount: Money,
)
