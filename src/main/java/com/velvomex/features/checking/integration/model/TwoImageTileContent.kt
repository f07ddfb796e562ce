/*
 * Holds exactly two images, each with its own preview and full URI.
 */
package com.velvomex.features.checking.integration.model

data class TwoImageTileContent(
    val image1: TwoImage,
    val image2: TwoImage
)
