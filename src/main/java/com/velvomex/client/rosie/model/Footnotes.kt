package com.velvomex.client.rosie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; FootnotesJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Footnotes(
    val text: String,
)
