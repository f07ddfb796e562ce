package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.f
import com.squareup.moshi.u
import com.velvomex.api.coach.model.CoachStarterPackChallengeSlug

/**
 * Slug text passes through verbatim in both directions, with no validation or normalising.
 */
internal class CoachStarterPackChallengeSlugAdapter {

    @u
    fun toJson(value: CoachStarterPackChallengeSlug): String = value.slug

    @f
    fun fromJson(slug: String): CoachStarterPackChallengeSlug =
        CoachStarterPackChallengeSlug(slug)
}
