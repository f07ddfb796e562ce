/*
 * Moshi model carrying a required source URI and destination URI.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
data class LimitUris(
    val sourceUri: URI,
    val destinationUri: URI,
)
