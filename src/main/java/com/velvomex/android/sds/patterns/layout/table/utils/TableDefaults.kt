/*
 * Table layout defaults: column spacing comes from the theme's default spacing at composition, and
 * the minimum row height is fixed at 56.
 */
package com.velvomex.android.sds.patterns.layout.table.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.tokenexpress.compose.SdsTheme

object TableDefaults {
    val columnSpacing: Dp
        @Composable get() = SdsTheme.spatial.spacing.default

    /**
     * Shared by every table, unlike spacing.
     */
    val minRowHeight: Dp = 56.dp
}
