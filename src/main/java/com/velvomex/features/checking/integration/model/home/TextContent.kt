/*
 * Pairs a content string with the list of ContentTextStyle values kept alongside it.
 */
package com.velvomex.features.checking.integration.model.home

import com.velvomex.features.checking.integration.model.home.feed.ContentTextStyle

data class TextContent(
    val content: String,
    val textStyles: List<ContentTextStyle>
)
