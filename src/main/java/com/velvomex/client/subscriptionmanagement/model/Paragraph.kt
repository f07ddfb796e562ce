package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

/** A paragraph: its text plus the interpolations the text references. */
@JsonClass(generateAdapter = true)
data class Paragraph(
    val text: String,
    val interpolations: List<Interpolation>,
)
