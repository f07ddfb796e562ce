/*
 * Holds optional minimum and maximum Money bounds; either may be null.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PrefillLimits(
  val minAmount: Money?,
  val maxAmount: Money?
)
