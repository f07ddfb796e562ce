package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.f
import com.squareup.moshi.u
import com.velvomex.api.coach.model.CoachStarterPackChallengeId

/**
 * Writes the Int id as decimal text, e.g. 7 becomes "7"; reading takes an Int.
 */
internal class CoachStarterPackChallengeIdAdapter {

    @u
    fun toJson(value: CoachStarterPackChallengeId): String = value.id.toString()

    @f
    fun fromJson(id: Int): CoachStarterPackChallengeId = CoachStarterPackChallengeId(id)
}
