/*
 * One challenge in a starter pack, with typed id and slug wrappers, a state, and cardId mapped
 * from the card_id key.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.utils.I

@JsonClass(generateAdapter = true)
data class CoachStarterPackChallenge(
  val id: CoachStarterPackChallengeId,
  val slug: CoachStarterPackChallengeSlug,
  val title: String,
  val subtitle: String,
  val message: String,
  @Json(name = "card_id")
  val cardId: Int,
  val amount: I,
  val state: CoachChallengeState,
)
