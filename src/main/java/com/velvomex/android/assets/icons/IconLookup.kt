package com.velvomex.android.assets.icons

import com.velvomex.android.assets.Assets

/**
 * Looks up the icon set of an asset holder (the same set as [toIcon]).
 */
object IconLookup {
    fun icon(assets: Assets): Icons = assets.toIcon()
}
