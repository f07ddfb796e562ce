/*
 * A numeric distance with its unit text, both required in JSON.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Distance(
    val value: Double,
    val units: String,
)
