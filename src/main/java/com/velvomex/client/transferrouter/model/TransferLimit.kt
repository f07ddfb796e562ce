/*
 * Holds one transfer limit; only availableAmount and limitDays are required, and the other four
 * properties may be null.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferLimit(
  val availableAmount: Money,
  val limitDays: Int,
  val primaryText: String?,
  val secondaryText: String?,
  val progressBarMultiplier: Float?,
  val tertiaryText: String?
)
