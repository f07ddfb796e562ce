/*
 * Moshi adapter that writes a CoachCategorySlug as its bare slug string and wraps a read string
 * back into one.
 */
package com.velvomex.api.coach.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.coach.model.CoachCategorySlug

internal class CoachCategorySlugAdapter {

    @ToJson
    fun toJson(value: CoachCategorySlug): String = value.slug

    @FromJson
    fun fromJson(slug: String): CoachCategorySlug = CoachCategorySlug(slug)
}
