/*
 * Holds the top-level response, whose JSON "data" object becomes guideData.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberGuideResponse(
    @Json(name = "data") val guideData: SubscriberGuideData
)
