/*
 * Models the closed set of things an avatar can show: a date, an icon, one or two rich-text lines,
 * or a square image; every case defaults to Medium size, and all but the image default to a
 * Neutral background variant.
 */
package com.velvomex.android.sds.compose.components.element.avatar.utils

import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.banjo.types.compose.RichTextContent
import java.time.LocalDate

sealed class AvatarContent {

    data class DateContent(
        val date: LocalDate,
        val size: AvatarSize = AvatarSize.Medium,
        val variant: BackgroundVariant = BackgroundVariant.Neutral,
    ) : AvatarContent()

    data class IconContent(
        val icon: ImageVector,
        val size: AvatarSize = AvatarSize.Medium,
        val variant: BackgroundVariant = BackgroundVariant.Neutral,
    ) : AvatarContent()

    /**
     * bottomText defaults to null, so a single line of text is the default.
     */
    data class TextContent2(
        val topText: RichTextContent,
        val bottomText: RichTextContent? = null,
        val size: AvatarSize = AvatarSize.Medium,
        val variant: BackgroundVariant = BackgroundVariant.Neutral,
    ) : AvatarContent()

    data class ImageContent(
        val image: com.velvomex.android.assets.images.Image.SquareImage,
        val size: AvatarSize = AvatarSize.Medium,
    ) : AvatarContent()
}
