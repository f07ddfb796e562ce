package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; TextContentJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class TextContent(
    val content: String,
    val textStyles: List<ContentTextStyle>,
)
