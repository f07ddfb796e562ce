package com.velvomex.client.solutions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; SolutionsErrorsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class SolutionsErrors(
    val errors: List<SolutionsError>,
)
