package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Base [SdsOpacity] set: transparent, low, medium, high, content, scrim.
 */
val opacitySet: SdsOpacity = SdsOpacity(0f, 0.12f, 0.38f, 0.64f, 0.87f, 0.5f)

/**
 * The opacity tokens of the theme in scope; [opacitySet] unless a theme provides another.
 */
val LocalBaseOpacity = staticCompositionLocalOf { opacitySet }
