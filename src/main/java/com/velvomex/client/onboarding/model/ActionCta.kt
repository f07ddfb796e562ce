/*
 * Pairs a required title with a required action URI.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class ActionCta(
    val title: String,
    val action: URI,
)
