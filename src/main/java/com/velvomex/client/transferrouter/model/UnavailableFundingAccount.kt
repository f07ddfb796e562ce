/*
 * Immutable JSON model of an unavailable funding account; all four fields are required and
 * non-null.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class UnavailableFundingAccount(
    val name: String,
    val description: String,
    val iconUrl: URL,
    val tooltip: ToolTip
)
