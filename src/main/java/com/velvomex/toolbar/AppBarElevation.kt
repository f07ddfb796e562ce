/*
 * Names two app bar elevation modes; both carry the same drawable resource id.
 */
package com.velvomex.toolbar

import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds

enum class AppBarElevation(val elevationRes: Int) {
    FLAT(ThemeBridgeDrawableIds.iconBridgeBack),
    ANIMATED_FLAT(ThemeBridgeDrawableIds.iconBridgeBack)
}
