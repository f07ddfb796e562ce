/*
 * Nationality details read by NationalityJsonAdapter; birth country and visa may be null.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Nationality(
  val citizenshipCountry: String,
  val birthCountry: String?,
  val permanentResident: Boolean,
  val visa: Visa?,
)
