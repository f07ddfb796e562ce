/*
 * Moshi adapter that writes a CoachStarterPackChallengeId's Int as a JSON string and reads one
 * back from an Int parsed by Moshi.
 */
package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.coach.model.CoachStarterPackChallengeId

internal class CoachStarterPackChallengeIdAdapter {

    @ToJson
    fun toJson(value: CoachStarterPackChallengeId): String = value.id.toString()

    @FromJson
    fun fromJson(id: Int): CoachStarterPackChallengeId = CoachStarterPackChallengeId(id)
}
