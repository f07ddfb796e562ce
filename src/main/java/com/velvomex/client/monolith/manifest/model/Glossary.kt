package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; GlossaryJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Glossary(
    val key: String,
    val word: String,
    val definition: String,
)
