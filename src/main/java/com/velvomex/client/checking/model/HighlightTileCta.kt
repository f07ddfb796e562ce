package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * action is parsed by whichever URL adapter the Moshi instance supplies.
 */
@JsonClass(generateAdapter = true)
data class HighlightTileCta(
    val title: String,
    val action: URL,
)
