package com.velvomex.client.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PlasticFundingEligibilityResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PlasticFundingEligibilityResponse(
    val plasticFunding: PlasticFundingEligibility,
)
