/*
 * Holds a restriction's reason, required title and optional description for Moshi decoding.
 */
package com.velvomex.client.brokerage.model.restrictedreason

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RestrictedReason(
  val reason: ReasonType,
  val title: String,
  val description: String?,
)
