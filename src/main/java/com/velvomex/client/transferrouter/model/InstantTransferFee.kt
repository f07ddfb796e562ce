package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

/**
 * Instant Transfer fee.
 *
 * @property amount fee amount
 * @property tooltip tooltip content
 */
@JsonClass(generateAdapter = true)
public data class InstantTransferFee(
  val amount: Money,
  val tooltip: ToolTip,
)
