package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass

/**
 * One form entry: a field name, a list of untyped values and an error flag, serializable with
 * Moshi.
 */
@JsonClass(generateAdapter = true)
data class VerificationFormField(
  val field: String,
  val value: List<*>,
  val error: Boolean
)
