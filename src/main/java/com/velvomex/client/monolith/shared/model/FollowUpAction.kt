/*
 * Labeled action whose text is required and whose target URI may be absent.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class FollowUpAction(
    val text: String,
    val url: URI?,
)
