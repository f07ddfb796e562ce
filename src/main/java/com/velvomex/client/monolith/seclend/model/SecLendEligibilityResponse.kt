/*
 * Eligibility reply for an account, mapping JSON key account_id to accountId and eligibility_state
 * to the optInEligible property of type SecLendEligibilityState.
 */
package com.velvomex.client.monolith.seclend.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.StashAccountId

@JsonClass(generateAdapter = true)
data class SecLendEligibilityResponse(
    @Json(name = "account_id") val accountId: StashAccountId,
    @Json(name = "eligibility_state") val optInEligible: SecLendEligibilityState,
)
