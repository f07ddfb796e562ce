package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

/**
 * Represents an object containing an image type along with that image
 * type's values.
 *
 * @property [type] The type of image being shown
 * @property [data] The data of the image being shown
 */
@JsonClass(generateAdapter = true)
data class SuccessScreenImage(val type: ImageType,
                              val data: SuccessScreenImageData)
