/*
 * Wraps a single guide's data under the JSON key "data", which must be present and non-null to
 * decode.
 */
package com.velvomex.api.subscribercontent.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.subscribercontent.model.content.SubscriberGuideData

@JsonClass(generateAdapter = true)
internal data class SubscriberGuideResponse(
        @Json(name = "data")
        val guideData: SubscriberGuideData
)
