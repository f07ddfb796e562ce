/*
 * Holds a tooltip's required title and body plus an optional learn-more link.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class ToolTip (
    val title: String,
    val body: String,
    val learnMoreUrl: URL?
)
