/*
 * Wraps the questions-and-followups payload under a single response field.
 */
package com.velvomex.features.onboarding.shared.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionsResponse(
    val response: QuestionsWithFollowups
)
