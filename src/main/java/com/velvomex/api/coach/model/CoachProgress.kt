/*
 * Holds a level plus counts of completed and total challenges, all required integers.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachProgress(
    val level: Int,
    @Json(name = "challenges_completed") val challengesCompleted: Int,
    @Json(name = "challenges_total")     val challengesTotal: Int,
)
