/*
 * Text block with an optional title and a required Paragraph body.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val title: String?,
    val body: Paragraph,
)
