package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.f
import com.squareup.moshi.u
import com.velvomex.api.coach.model.CoachChallengeSlug

/**
 * The slug string is written and read as is, without any checks.
 */
internal class CoachChallengeSlugAdapter {

    @u
    fun toJson(value: CoachChallengeSlug): String = value.slug

    @f
    fun fromJson(slug: String): CoachChallengeSlug = CoachChallengeSlug(slug)
}
