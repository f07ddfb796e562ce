package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ParagraphJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Paragraph(
    val text: String,
    val interpolations: List<Interpolation>,
)
