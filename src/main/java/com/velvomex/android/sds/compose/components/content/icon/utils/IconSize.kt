package com.velvomex.android.sds.compose.components.content.icon.utils

import com.velvomex.android.assets.ratios.RatioType
import com.velvomex.android.assets.ratios.SizeType

/**
 * Icon Size presets.
 *
 * @property sizeType The [SizeType] of the icon.
 */
public enum class IconSize(public val sizeType: SizeType, public val ratio: RatioType = RatioType.SQUARE) {
    /**
     * All presets use the default SQUARE ratio, so each needs a SQUARE entry in
     * Ratios.sizesByRatio or drawIcon throws.
     */
    SIZE_2XS(SizeType.SIZE_2XS),
    SIZE_XS(SizeType.SIZE_XS),
    SIZE_SMALL(SizeType.SIZE_SMALL),
    SIZE_MEDIUM(SizeType.SIZE_MEDIUM),
}
