/*
 * Holds a video response made of one SubscriberContent and one primaryCtaAction, both required by
 * SubscriberVideoResponseJsonAdapter when reading.
 */
package com.velvomex.api.subscribercontent.model

import com.squareup.moshi.JsonClass
import com.velvomex.api.subscribercontent.model.content.SubscriberContent
import com.velvomex.api.subscribercontent.model.content.SubscriberCtaAction

@JsonClass(generateAdapter = true)
data class SubscriberVideoResponse(
    val video: SubscriberContent,
    val primaryCtaAction: SubscriberCtaAction,
)
