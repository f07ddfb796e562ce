/*
 * Immutable JSON model pairing a required text string with a nullable tooltip.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartitionsHomeInsight(
    val text: String,
    val tooltip: String?,
)
