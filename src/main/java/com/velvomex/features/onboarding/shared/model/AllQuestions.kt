/*
 * Holds income-bracket answers, mapped from JSON key household_income_bracket.
 */
package com.velvomex.features.onboarding.shared.model

import com.squareup.moshi.Json

data class AllQuestions(
    @Json(name = "household_income_bracket")
    val houseHoldIncomeBracket: Answers
)
