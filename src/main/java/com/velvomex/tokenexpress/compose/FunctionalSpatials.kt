package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing inside components, from the smallest gap to the widest.
 */
@Immutable
data class ContentSpacer(
    val content2XS: Dp,
    val contentXS: Dp,
    val contentSmall: Dp,
    val contentMedium: Dp,
    val contentLarge: Dp,
    val contentXL: Dp,
    val content2XL: Dp
)

/**
 * Base [SdsSpatial] set, in dp.
 */
val spatialSet: SdsSpatial = SdsSpatial(
    contentSpacer = ContentSpacer(2.dp, 4.dp, 8.dp, 12.dp, 16.dp, 20.dp, 24.dp),
    layoutSpacer = SdsLayoutSpacer(
        layout2XL = 48.dp, layout2XS = 4.dp, layout3XL = 64.dp, layout3XS = 2.dp, layout4XL = 80.dp,
        layout5XL = 96.dp, layout6XL = 128.dp, layoutLarge = 24.dp, layoutMedium = 16.dp,
        layoutSmall = 12.dp, layoutXL = 32.dp, layoutXS = 8.dp
    ),
    cornerRadius = SdsCornerRadius(
        cornerRadiusFull = 999.dp, cornerRadiusLarge = 16.dp, cornerRadiusMedium = 12.dp,
        cornerRadiusNone = 0.dp, cornerRadiusSmall = 8.dp, cornerRadiusXS = 4.dp
    )
)

/**
 * The spatial tokens of the theme in scope; [spatialSet] unless a theme provides another.
 */
val LocalBaseSpatial = staticCompositionLocalOf { spatialSet }
