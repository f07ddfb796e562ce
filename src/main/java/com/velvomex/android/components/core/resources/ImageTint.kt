package com.velvomex.android.components.core.resources

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes

/**
 * How an [ImageResource] is tinted: by a theme colour attribute or by a colour resource.
 */
sealed class ImageTint {
    data class AttrTint(@AttrRes val attr: Int) : ImageTint()
    data class ColorResTint(@ColorRes val colorRes: Int) : ImageTint()
}
