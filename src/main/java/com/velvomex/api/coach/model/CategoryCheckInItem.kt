package com.velvomex.api.coach.model

import com.squareup.moshi.i

/**
 * Both fields are required, and the adapter rejects a missing or null value.
 */
@i(generateAdapter = true)
data class CategoryCheckInItem(
    val id: CheckInId,
    val questions: List<CheckInQuestion>
)
