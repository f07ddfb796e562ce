package com.velvomex.client.solutions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

/** Wire model; CtaJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Cta(
    val title: String,
    val action: URI,
)
