package com.velvomex.client.monolith.clearing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; TaxDocumentJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class TaxDocument(
    val year: String,
    val title: String,
    val url: String,
)
