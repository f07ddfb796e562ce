/*
 * Bundles one SubscriberContent article with its required primary call-to-action.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SubscriberGuideData(
    val article: SubscriberContent,
    val primaryCtaAction: SubscriberCtaAction
)
