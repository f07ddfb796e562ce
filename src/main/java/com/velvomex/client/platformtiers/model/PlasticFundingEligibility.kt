/*
 * Holds one required Boolean, debitEligible, and asks Moshi to supply its JSON adapter.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlasticFundingEligibility(
    val debitEligible: Boolean,
)
