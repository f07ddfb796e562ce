/*
 * Pairs a title with an ordered list of step strings, mapped to JSON by Moshi.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformTierSteps (
    val title: String,
    val steps: List<String>
)
