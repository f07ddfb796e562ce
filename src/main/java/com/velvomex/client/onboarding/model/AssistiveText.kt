package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

/**
 * anchor and content are required and non-null. cta may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class AssistiveText(
    val anchor: Anchor,
    val content: Content,
    val cta: String?,
)
