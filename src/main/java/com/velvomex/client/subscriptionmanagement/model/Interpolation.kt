/*
 * Holds a required key and text plus an optional URL.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class Interpolation(
    val key: String,
    val url: URL?,
    val text: String,
)
