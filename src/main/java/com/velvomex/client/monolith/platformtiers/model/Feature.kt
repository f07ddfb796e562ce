/*
 * Pairs a feature name with its enabled flag and an optional tooltip for JSON mapping.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.ToolTip

@JsonClass(generateAdapter = true)
data class Feature(
    val name: String,
    val enabled: Boolean,
    val tooltip: ToolTip?
)
