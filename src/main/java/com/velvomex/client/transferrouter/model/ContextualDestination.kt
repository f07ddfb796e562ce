/*
 * Holds a destination's uri, name, icon URL and estimated processing time, with an optional
 * description and maximum amount. Moshi generates its JSON adapter.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

import java.net.URI
import java.net.URL

@JsonClass(generateAdapter = true)
public data class ContextualDestination(
    public val uri: URI,
    public val name: String,
    public val description: String?,
    public val iconUrl: URL,
    public val estimatedProcessingTime: EstimatedProcessingTime,
    public val maxAmount: Money?,
)
