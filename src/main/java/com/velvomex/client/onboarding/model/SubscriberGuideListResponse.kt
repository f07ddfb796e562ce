/*
 * Wraps SubscriberGuideListData, which JSON carries under the key "data" instead of guideListData.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberGuideListResponse(
    @Json(name = "data")
    val guideListData: SubscriberGuideListData
)
