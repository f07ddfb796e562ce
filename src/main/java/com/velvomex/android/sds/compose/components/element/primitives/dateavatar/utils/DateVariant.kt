/*
 * Holds two named size options, Medium and Small, each fixing a background dimension in
 * density-independent pixels for Compose layouts.
 */
package com.velvomex.android.sds.compose.components.element.primitives.dateavatar.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DateVariant {
    enum class Size(
        val backgroundSize: Dp,
    ) {
        Medium(
            backgroundSize = 48.dp,
        ),
        Small(
            backgroundSize = 32.dp,
        ),
    }
}
