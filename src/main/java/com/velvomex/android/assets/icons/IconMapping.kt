package com.velvomex.android.assets.icons

import com.velvomex.android.assets.Assets

/**
 * Returns the [Icons] icon set for the receiver [Assets].
 */
fun Assets.toIcon(): Icons =
    Icons
