/*
 * Response holding one check-in item under the JSON key check_in.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.coach.model.CheckInItem

@JsonClass(generateAdapter = true)
data class CheckInResponse(
    @Json(name = "check_in") val checkIn: CheckInItem
)
