package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * Represents data about an image to be displayed on a success screen
 *
 * @property [imageUrl] The location of the image to be displayed
 * @property [animationItem] The animation being shown, if any
 */
@JsonClass(generateAdapter = true)
data class SuccessScreenImageData(@Json(name = "imageUrl")
                                  val imageUrl: URL,
                                  @Json(name = "animationItem")
                                  val animationItem: AnimationType?)
