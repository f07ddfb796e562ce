/*
 * Immutable record pairing a style type with required integers start and length.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentTextStyle(
    val style: ContentTextStyleType,
    val start: Int,
    val length: Int
)
