/*
 * Picks design-token corner shapes and preview painters for the asset ratio and size types. Size
 * types fall into four corner-radius bands, with larger bands getting larger radii. Ratio types
 * map to drawable resources that are loaded only when rendering in inspection mode, so tooling
 * previews show a placeholder while a running app gets null.
 */
package com.velvomex.android.sds.compose.components.content.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import com.velvomex.android.assets.ratios.RatioType
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.DrawableResources
import com.velvomex.tokenexpress.compose.CornerRadius

internal object ShapeSizes {
    @Composable
    fun sizeShape(sizeType: SizeType): RoundedCornerShape =
        when (sizeType) {
            // Large and medium share the small radius; the when has no else branch, so a new size
            // type will not compile until it is placed in a band.
            SizeType.SIZE_LARGE, SizeType.SIZE_MEDIUM -> CornerRadius.cornerRadiusSmall()
            SizeType.SIZE_5XL,
            SizeType.SIZE_4XL,
            SizeType.SIZE_3XL,
            SizeType.SIZE_2XL,
            SizeType.SIZE_XL,
            -> CornerRadius.cornerRadiusMedium()
            SizeType.SIZE_SMALL,
            SizeType.SIZE_XS,
            SizeType.SIZE_2XS,
            -> CornerRadius.cornerRadiusXS()
            SizeType.SIZE_12XL,
            SizeType.SIZE_6XL,
            SizeType.SIZE_7XL,
            SizeType.SIZE_8XL,
            SizeType.SIZE_9XL,
            SizeType.SIZE_10XL,
            SizeType.SIZE_11XL,
            -> CornerRadius.cornerRadiusLarge()
        }

    // Placeholder painters for the ratio types; only provided in inspection mode, null otherwise.
    object RatioPainters {
        @Composable
        fun ratioPainter(ratio: RatioType): Painter? =
            if (LocalInspectionMode.current) {
                painterResource(
                    when (ratio) {
                        RatioType.BLEED -> DrawableResources.ratioBleed
                        RatioType.TALL -> DrawableResources.ratioTall
                        RatioType.EXTRAWIDE -> DrawableResources.ratioExtraWide
                        RatioType.SHORTWIDE -> DrawableResources.ratioShortWide
                        RatioType.WIDE -> DrawableResources.ratioWide
                        RatioType.SQUARE -> DrawableResources.ratioSquare
                    }
                )
            } else {
                // Outside inspection mode callers get null and must draw without a placeholder.
                null
            }
    }
}
