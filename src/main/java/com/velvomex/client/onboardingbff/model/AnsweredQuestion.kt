/*
 * Pairs a required question key with a required list of SimpleAnswer entries.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnsweredQuestion(
        val questionKey: String,
        val answers: List<SimpleAnswer>
)
