/*
 * Holds subscriber video list data read from the JSON key "data"; that value is required and may
 * not be null.
 */
package com.velvomex.api.subscribercontent.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.subscribercontent.model.content.SubscriberVideoListData

@JsonClass(generateAdapter = true)
internal data class SubscriberVideoListResponse(
        @Json(name = "data")
        val subscriberVideoListData: SubscriberVideoListData
)
