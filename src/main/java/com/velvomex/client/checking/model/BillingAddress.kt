/*
 * Billing address in which every field is nullable, so any subset of the six parts may be absent.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BillingAddress(
  /* Address line 1. */
  val addressLine1: String?,
  /* Address line 2. */
  val addressLine2: String?,
  val city: String?,
  val state: String?,
  val zipCode: String?,
  val countryCode: String?,
) {
}
