/*
 * Holds the parsed manifest, with five non-null fields; glossaries maps to the JSON name
 * "glossary".
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Manifest(
    @Json(name = "glossary") val glossaries: List<Glossary>,
    val countries: List<Country>,
    val states: States,
    val configuration: Configuration,
    val categories: List<InvestmentCategory>,
)
