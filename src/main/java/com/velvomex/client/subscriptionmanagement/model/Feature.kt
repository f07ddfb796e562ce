/*
 * Holds one named feature, whether it is enabled, and an optional tooltip.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feature(
    val name: String,
    val enabled: Boolean,
    val tooltip: ToolTip?
)
