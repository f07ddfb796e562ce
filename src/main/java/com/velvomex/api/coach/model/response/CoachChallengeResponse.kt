/*
 * Wraps the single challenge carried by the coach challenge response.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.coach.model.CoachChallenge

@JsonClass(generateAdapter = true)
data class CoachChallengeResponse(
    val challenge: CoachChallenge,
)
