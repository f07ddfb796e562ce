package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Base [SdsElevations] set: the shadow offsets of each elevation level, in dp.
 */
val elevationSet: SdsElevations = SdsElevations(
    elevationBottom1 = listOf(1.dp),
    elevationBottom2 = listOf(2.dp),
    elevationBottom3 = listOf(4.dp),
    elevationBottom4 = listOf(8.dp),
    elevationBottom5 = listOf(12.dp),
    elevationTop = listOf((-2).dp)
)

/**
 * The elevation tokens of the theme in scope; [elevationSet] unless a theme provides another.
 */
val LocalElevations = staticCompositionLocalOf { elevationSet }
