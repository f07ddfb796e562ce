/*
 * A titled statement link, with both fields required and non-null.
 */
package com.velvomex.client.monolith.clearing.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class ClearingStatement(
    val title: String,
    val url: URL,
)
