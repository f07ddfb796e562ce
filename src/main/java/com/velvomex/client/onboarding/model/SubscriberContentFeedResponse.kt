/*
 * Response envelope whose JSON key data holds the content feed.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberContentFeedResponse(
    @Json(name = "data")
    val contentFeed: SubscriberContentFeed
)
