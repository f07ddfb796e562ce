/*
 * Tile content with non-null title and body, and nullable cta, action and dismissible.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileData(
	val title: String,
	val body: String,
	val cta: String?,
	val action: String?,
	val dismissible: Boolean?
)
