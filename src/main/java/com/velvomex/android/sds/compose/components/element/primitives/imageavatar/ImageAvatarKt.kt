/*
 * Renders a square image token inside a box sized to the avatar size's background size, drawing
 * the image at that size's separate image size.
 */
package com.velvomex.android.sds.compose.components.element.primitives.imageavatar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.images.Image
import com.velvomex.android.sds.compose.components.content.image.tokenImage
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarSize

@Composable
internal fun ImageAvatar(
    image: Image.SquareImage,
    modifier: Modifier = Modifier,
    size: AvatarSize = AvatarSize.Medium,
) {
    Box(
        modifier = modifier
            .size(size.backgroundSize),
    ) {
        // The image uses size.imageSize rather than the box size, and the Box's default alignment
        // places it at the top start.
        tokenImage(
            imageToken = image,
            sizeType = size.imageSize,
        )
    }
}
