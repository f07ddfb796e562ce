/*
 * Holds a titled group of features read from JSON.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Section(
    val title: String,
    val features: List<Feature>
)
