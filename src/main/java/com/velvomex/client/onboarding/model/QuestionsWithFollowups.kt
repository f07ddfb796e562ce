/*
 * Holds two lists of questions, regular and follow-up, decoded from JSON by Moshi.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionsWithFollowups(
    val questions: List<Question>,
    val followUpQuestions: List<Question>
)
