/*
 * Pairs a check-in identifier with its ordered list of questions.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryCheckInItem(
    val id: CheckInId,
    val questions: List<CheckInQuestion>
)
