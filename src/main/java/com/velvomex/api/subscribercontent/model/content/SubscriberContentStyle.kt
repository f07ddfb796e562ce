/*
 * Maps the JSON strings "guides" and "videos" to the two style constants.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.Json

/**
 * Style of the content
 */
public enum class SubscriberContentStyle {
    @Json(name = "guides")
    GUIDES,
    @Json(name = "videos")
    VIDEOS;
}
