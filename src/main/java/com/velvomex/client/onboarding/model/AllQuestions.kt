/*
 * Holds the household income bracket answers, read from the JSON key household_income_bracket.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllQuestions(
    @Json(name = "household_income_bracket") val houseHoldIncomeBracket: Answers
)
