/*
 * Tooltip text with an optional link; only the link may be null.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class ToolTip(
		val title: String,
		val body: String,
		val learnMoreUrl: URL?
)
