/*
 * Holds a visa type string and expiration date, marked for Moshi.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class Visa(
  val type: String,
  val expirationDate: LocalDate
)
