/*
 * Holds an eligibility flag and its text, read from the JSON keys "eligible" and "copy".
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IraFullDistributionEligibilityResponse(
    @Json(name = "eligible") val isEligible: Boolean,
    @Json(name = "copy") val text: String,
)
