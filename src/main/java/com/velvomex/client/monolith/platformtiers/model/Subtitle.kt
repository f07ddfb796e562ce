/*
 * A subtitle: required name plus optional tooltip, mapped to JSON through Moshi.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.ToolTip

@JsonClass(generateAdapter = true)
data class Subtitle(
    val name: String,
    val tooltip: ToolTip?
)
