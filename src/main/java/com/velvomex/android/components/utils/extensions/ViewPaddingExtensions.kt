package com.velvomex.android.components.utils.extensions

import android.view.View
import com.velvomex.android.components.utils.resources.Spacing

/**
 * Sets the relative padding from [insets]; sides the insets leave null keep their current padding.
 */
fun View.applyStartEndPaddingInDp(insets: Spacing.SpacingInsets) {
    setPaddingRelative(
        insets.start ?: paddingStart,
        insets.top ?: paddingTop,
        insets.end ?: paddingEnd,
        insets.bottom ?: paddingBottom,
    )
}
