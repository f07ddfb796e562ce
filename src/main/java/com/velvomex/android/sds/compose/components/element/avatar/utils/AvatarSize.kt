package com.velvomex.android.sds.compose.components.element.avatar.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize

/**
 * The avatar sizes: the side of the background, and the icon and image drawn inside it.
 */
enum class AvatarSize(
    val backgroundSize: Dp,
    val iconSize: IconSize,
    val imageSize: SizeType,
) {
    Medium(48.dp, IconSize.SIZE_XS, SizeType.SIZE_MEDIUM),
    SmallMed(40.dp, IconSize.SIZE_XS, SizeType.SIZE_SMALL),
    Small(32.dp, IconSize.SIZE_2XS, SizeType.SIZE_SMALL),
}
