package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

/**
 * The collection of two images belonging to an entity.
 *
 * @property image1 the first image.
 * @property image2 the second image.
 *
 */
@JsonClass(generateAdapter = true)
data class TwoImageTileContent(
  val image1: TwoImage,
  val image2: TwoImage
)
