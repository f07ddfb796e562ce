package com.velvomex.android.assets.icons

import com.velvomex.android.assets.Assets

/**
 * The [Icons] icon set of the receiver [Assets].
 */
val Assets.icons: Icons
    get() = Icons.INSTANCE

/**
 * Returns the [Icons] icon set for the receiver [Assets].
 */
fun Assets.toIcon(): Icons =
    icons

/**
 * The square icon set of the receiver [Assets], the same [Icons] set.
 */
val Assets.squareIcons: Icons
    get() = Icons.INSTANCE
