/*
 * Holds one warning with a type, title, message and link, all of them non-null.
 */
package com.velvomex.client.brokerage.model.warning

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class Warning(
    val type: WarningType,
    val title: String,
    val message: String,
    val url: URL
)
