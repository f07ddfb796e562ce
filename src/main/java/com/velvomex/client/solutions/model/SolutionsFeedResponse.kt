package com.velvomex.client.solutions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; SolutionsFeedResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class SolutionsFeedResponse(
    val pages: List<SolutionsPartner>,
)
