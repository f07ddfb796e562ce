/*
 * Moshi adapter that writes a CoachStarterPackChallengeSlug as its bare slug string and wraps any
 * string read from JSON back into one.
 */
package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.coach.model.CoachStarterPackChallengeSlug

internal class CoachStarterPackChallengeSlugAdapter {

    @ToJson
    fun toJson(value: CoachStarterPackChallengeSlug): String = value.slug

    @FromJson
    fun fromJson(slug: String): CoachStarterPackChallengeSlug =
        CoachStarterPackChallengeSlug(slug)
}
