package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; SectionJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Section(
    val title: String,
    val features: List<Feature>,
)
