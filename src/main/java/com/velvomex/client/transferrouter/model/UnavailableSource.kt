/*
 * JSON model of an unavailable source; every field is required except tooltip, which may be null.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class UnavailableSource(
    val name: String,
    val description: String,
    val iconUrl: URL,
    val action: SourceAction,
    val tooltip: ToolTip?,
    val transferLimits: LimitUris
)
