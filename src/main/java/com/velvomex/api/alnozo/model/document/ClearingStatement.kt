/*
 * Pairs a title with a URL; Moshi generates its JSON adapter.
 */
package com.velvomex.api.alnozo.model.document

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class ClearingStatement(
    val title: String,
    val url: URL
)
