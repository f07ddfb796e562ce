/*
 * Response holding one category check-in, read from the JSON key check_in rather than the property
 * name.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.coach.model.CategoryCheckInItem

@JsonClass(generateAdapter = true)
data class CheckInCategoryResponse(
    @Json(name = "check_in") val categoryCheckIn: CategoryCheckInItem
)
