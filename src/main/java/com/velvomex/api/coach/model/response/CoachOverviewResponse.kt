/*
 * Describes the coach home payload: an overview, an optional up-next item, categories, ranks, a
 * disclosure URL and tooltip content. The JSON keys are mapped onto Kotlin names, with snake_case
 * keys renamed and about mapped to tooltipContent.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.coach.model.CoachHomeCategory
import com.velvomex.api.coach.model.CoachOverview
import com.velvomex.api.coach.model.CoachRank
import com.velvomex.api.coach.model.CoachUpNext
import com.velvomex.api.alnozo.model.TooltipContent
import java.net.URL

@JsonClass(generateAdapter = true)
data class CoachOverviewResponse(
    val overview: CoachOverview,
    @Json(name = "up_next")
    val upNext: CoachUpNext?,
    val categories: List<CoachHomeCategory>,
    @Json(name = "disclosure_url")
    val disclosureUrl: URL,
    @Json(name = "about")
    val tooltipContent: TooltipContent,
    val ranks: List<CoachRank>,
)
