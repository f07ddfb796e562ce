/*
 * Holds the image token and the header and body rich text that make up one carousel card.
 */
package com.velvomex.features.checking.home.ui.compose

import com.velvomex.android.assets.images.Image
import com.velvomex.banjo.types.compose.RichTextContent

data class CarouselCardItem(
    val imageToken: Image,
    val header: RichTextContent,
    val body: RichTextContent,
)
