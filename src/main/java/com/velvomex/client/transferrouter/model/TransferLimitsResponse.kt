/*
 * Groups the limit list and the effective limit, both required, with an optional screen.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferLimitsResponse(
  val transferLimits: List<TransferLimit>,
  val effectiveLimit: EffectiveLimit,
  val screen: TransferLimitScreen?
)
