/*
 * A content section with header texts, an optional action URL, a style, a call-to-action and a
 * list of SubscriberContent, bound to JSON by Moshi.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.common.Cta
import java.net.URL

@JsonClass(generateAdapter = true)
data class SubscriberSection(
    val header: String,
    val subheader: String,
    val action: URL?,
    val style: SubscriberContentStyle,
    val cta: Cta,
    val contents: List<SubscriberContent>,
)
