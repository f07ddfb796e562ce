/*
 * One coach level: its title from level_title, its state and its challenges.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachLevel(
    @Json(name = "level_title") val level: String,
    val state: CoachLevelState,
    val challenges: List<CoachChallenge>,
)
