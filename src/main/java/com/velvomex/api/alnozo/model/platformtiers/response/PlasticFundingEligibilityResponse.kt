/*
 * Wraps the eligibility object; parsing throws if plasticFunding is missing or null.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlasticFundingEligibilityResponse(
        val plasticFunding: PlasticFundingEligibility
)
