/*
 * Holds three integer limits read from snake_case JSON keys. The @JsonClass marker lets Moshi find
 * RetireConstantsJsonAdapter, which does the actual reading and writing.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RetireConstants (
        @Json(name = "lowest_ira_limit") val lowestIraLimit: Int,
        @Json(name = "highest_single_household_income_bracket")
        val singleHouseholdIncomeBracket: Int,
        @Json(name = "highest_joint_household_income_bracket") val jointHouseholdIncomeBracket: Int
)
