/*
 * Section model with required header, subheader, style, cta and contents, plus an optional action
 * URL.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class SubscriberSection(
    val header: String,
    val subheader: String,
    val action: URL?,
    val style: SubscriberContentStyle,
    val cta: ActionCta,
    val contents: List<SubscriberContent>
)
