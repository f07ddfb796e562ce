/*
 * Check-in entry that pairs an id and a status string with the next question, read from next_step.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckInItem(
    val id: CheckInId,
    val status: String,
    @Json(name = "next_step")
    val nextStep: CheckInQuestion,
)
