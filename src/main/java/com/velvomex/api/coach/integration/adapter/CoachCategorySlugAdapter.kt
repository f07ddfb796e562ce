package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.f
import com.squareup.moshi.u
import com.velvomex.api.coach.model.CoachCategorySlug

/**
 * Slug text passes through unchanged both ways, with no validation or trimming.
 */
internal class CoachCategorySlugAdapter {

    @u
    fun toJson(value: CoachCategorySlug): String = value.slug

    @f
    fun fromJson(slug: String): CoachCategorySlug = CoachCategorySlug(slug)
}
