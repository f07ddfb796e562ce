/*
 * Wraps the JSON top-level "data" object, exposing it as subscriberVideoListData.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberVideoListResponse(
    @Json(name = "data") val subscriberVideoListData: SubscriberVideoListData
)
