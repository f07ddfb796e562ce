/*
 * Holds the single category carried by the coach category overview response.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.coach.model.CoachCategory

@JsonClass(generateAdapter = true)
data class CoachCategoryOverviewResponse(
    val category: CoachCategory,
)
