/*
 * Error record with a numeric code, a namespace and a message, all non-null.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingError(
  val code: Int,
  val namespace: String,
  val message: String,
)
