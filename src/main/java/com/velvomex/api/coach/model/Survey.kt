/*
 * Holds a survey question with its message and options, keyed by check-in and node UUIDs.
 */
package com.velvomex.api.coach.model

import java.util.UUID

data class Survey(
    val checkInId: UUID,
    val nodeId: UUID,
    val question: String,
    val message: String,
    val options: List<SurveyOption>,
)
