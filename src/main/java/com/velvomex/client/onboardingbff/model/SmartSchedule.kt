/*
 * Pairs a Money amount with a Frequency; the generated adapter requires both keys.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartSchedule(
  val amount: Money,
  val frequency: Frequency,
)
