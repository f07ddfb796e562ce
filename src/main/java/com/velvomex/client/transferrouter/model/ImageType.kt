package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json

/**
 * Type of image to use.
 */
public enum class ImageType {
  /**
   * A static image
   */
  @Json(name = "image")
  IMAGE,
  /**
   * An animation
   */
  @Json(name = "animation")
  ANIMATION,
}
