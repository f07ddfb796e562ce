/*
 * Billing address for JSON, where postal_code is required and the four street and city lines may
 * be absent.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingAddress(
  @Json(name = "postal_code") val postalCode: String,
  val line1: String? = null,
  val line2: String? = null,
  val state: String? = null,
  val city: String? = null
)
