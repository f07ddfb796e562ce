/*
 * Marks a styled span of feed text by its style, start offset and length.
 */
package com.velvomex.features.checking.integration.model.home.feed

data class ContentTextStyle(
    val style: ContentTextStyleType,
    val start: Int,
    val length: Int
)
