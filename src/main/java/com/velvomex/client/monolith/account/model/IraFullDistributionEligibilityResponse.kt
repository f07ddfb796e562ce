/*
 * JSON key "eligible" maps to isEligible and "copy" maps to text; both are required.
 */
package com.velvomex.client.monolith.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class IraFullDistributionEligibilityResponse(
  @Json(name = "eligible")
  val isEligible: Boolean,
  @Json(name = "copy")
  val text: String,
)
