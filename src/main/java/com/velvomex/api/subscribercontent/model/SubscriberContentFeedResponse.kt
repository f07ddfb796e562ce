/*
 * Wraps the subscriber feed found under the JSON key "data"; the non-null property makes decoding
 * fail when that key is absent or null.
 */
package com.velvomex.api.subscribercontent.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.subscribercontent.model.content.SubscriberContentFeed

@JsonClass(generateAdapter = true)
internal data class SubscriberContentFeedResponse(
        @Json(name = "data")
        /**
         * Represents the contents of the subscriber feed.
         */
        val contentFeed: SubscriberContentFeed
)
