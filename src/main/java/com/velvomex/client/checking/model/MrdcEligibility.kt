/*
 * Wraps a single eligibility status; Moshi generates its JSON adapter.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MrdcEligibility(
    val status: MrdcEligibilityStatusType
)
