package com.velvomex.android.sds.compose.components.element.avatar.utils

import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.android.assets.images.Image
import com.velvomex.banjo.types.compose.TextContent
import java.time.LocalDate

/**
 * What an avatar shows, one variant per primitive (date, icon, image, text). Sealed, so a `when`
 * over it needs no else branch.
 */
sealed class AvatarParams {

    data class DateVariant(
        val date: LocalDate,
        val size: AvatarSize = AvatarSize.Medium,
        val backgroundVariant: BackgroundVariant = BackgroundVariant.Neutral,
    ) : AvatarParams()

    data class IconVariant(
        val icon: ImageVector,
        val size: AvatarSize = AvatarSize.Medium,
        val backgroundVariant: BackgroundVariant = BackgroundVariant.Neutral,
    ) : AvatarParams()

    /**
     * Image is the only variant without a size or background variant.
     */
    data class ImageVariant(
        val image: Image.SquareImage,
    ) : AvatarParams()

    /**
     * textColor is the optional second line under [text], as the text primitive takes it.
     */
    data class TextVariant(
        val text: TextContent,
        val textColor: TextContent? = null,
        val size: AvatarSize = AvatarSize.Medium,
        val backgroundVariant: BackgroundVariant = BackgroundVariant.Neutral,
    ) : AvatarParams()
}
