package com.velvomex.api.coach.model

import com.squareup.moshi.g
import com.squareup.moshi.i
import com.velvomex.api.alnozo.model.TooltipContent

/**
 * Every field is non-null, so a missing or null value fails parsing.
 */
@i(generateAdapter = true)
data class CoachCategory(
    val id: CoachCategoryId,
    val slug: CoachCategorySlug,
    val title: String,
    val message: String,
    @g(name = "image") val imageUrl: String,
    val about: TooltipContent,
    val progress: CoachProgress,
    val packs: List<CoachLevel>
)
