/*
 * Maps the JSON strings "guides" and "videos" to these constants.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json

enum class SubscriberContentStyle {
    @Json(name = "guides")
    GUIDES,
    @Json(name = "videos")
    VIDEOS
}
