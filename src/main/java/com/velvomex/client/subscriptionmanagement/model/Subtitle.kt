/*
 * Pairs a required name with a tooltip that may be null.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subtitle(
    val name: String,
    val tooltip: ToolTip?
)
