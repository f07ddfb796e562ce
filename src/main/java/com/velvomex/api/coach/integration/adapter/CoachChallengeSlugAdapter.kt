/*
 * Moshi adapter that writes a CoachChallengeSlug as its bare slug string and wraps any read string
 * back into one.
 */
package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.coach.model.CoachChallengeSlug

internal class CoachChallengeSlugAdapter {

    @ToJson
    fun toJson(value: CoachChallengeSlug): String = value.slug

    @FromJson
    fun fromJson(slug: String): CoachChallengeSlug = CoachChallengeSlug(slug)
}
