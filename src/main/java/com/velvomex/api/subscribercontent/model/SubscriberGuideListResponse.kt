/*
 * Wraps guide list data under the JSON key "data"; decoding fails if that key is missing or null.
 */
package com.velvomex.api.subscribercontent.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.subscribercontent.model.content.SubscriberGuideListData

@JsonClass(generateAdapter = true)
internal data class SubscriberGuideListResponse(
        @Json(name = "data")
        val guideListData: SubscriberGuideListData
)
