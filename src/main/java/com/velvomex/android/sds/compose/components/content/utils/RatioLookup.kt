/*
 * Looks up the size for a ratio and size type in the shared ratio table; a missing pair throws
 * NullPointerException.
 */
package com.velvomex.android.sds.compose.components.content.utils

import com.velvomex.android.assets.ratios.Ratios
import com.velvomex.android.assets.ratios.RatioType
import com.velvomex.android.assets.ratios.Size
import com.velvomex.android.assets.ratios.SizeType

internal object RatioLookup {
    fun lookupRatio(
        ratioType: RatioType,
        size: SizeType
    ): Size = Ratios.INSTANCE.sizesByRatio[ratioType]!![size]!!
}
