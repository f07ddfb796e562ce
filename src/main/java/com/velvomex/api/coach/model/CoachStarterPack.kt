/*
 * Starter pack payload made of texts, a why section read from the why_title and why_text keys, and
 * its list of challenges.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachStarterPack(
  val title: String,
  val message: String,
  @Json(name = "why_title")
  val whyTitle: String,
  @Json(name = "why_text")
  val whyText: String,
  val challenges: List<CoachStarterPackChallenge>,
)
