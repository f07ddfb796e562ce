/*
 * Holds a key and title pair that Moshi maps to and from JSON.
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentCategory(
    val key: String,
    val title: String
)
