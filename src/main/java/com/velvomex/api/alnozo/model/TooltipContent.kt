/*
 * Tooltip text made of two required, non-null strings: title and content.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TooltipContent(
    val title: String,
    val content: String
)
