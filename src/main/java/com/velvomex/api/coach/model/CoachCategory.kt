/*
 * Describes a coach category parsed from JSON: ids, a slug, display texts, an image string read
 * from the "image" key, tooltip content, progress and its CoachLevel packs.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.TooltipContent

@JsonClass(generateAdapter = true)
data class CoachCategory(
    val id: CoachCategoryId,
    val slug: CoachCategorySlug,
    val title: String,
    val message: String,
    @Json(name = "image") val imageUrl: String,
    val about: TooltipContent,
    val progress: CoachProgress,
    val packs: List<CoachLevel>
)
