package com.velvomex.ui.components.navigation.toolbar.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.tokenexpress.compose.SdsTheme

object ToolbarDimens {
    /**
     * Fixed height, while the three spacings below come from the theme spacing at call time.
     */
    val height: Dp = 56.dp

    // The gap between buttons uses the small spacing step; both paddings use medium, so they
    // change together if the medium token changes.
    val spacing: Dp
        @Composable get() = SdsTheme.spatial.spacing.small

    val horizontalPadding: Dp
        @Composable get() = SdsTheme.spatial.spacing.medium

    val sideHorizontalPadding: Dp
        @Composable get() = SdsTheme.spatial.spacing.medium

    /** The default toolbar button spacing (ToolbarButtonSpacing.DEFAULT) is the toolbar's own. */
    val ButtonGap: Dp
        @Composable get() = spacing

    val ButtonInset: Dp
        @Composable get() = horizontalPadding

    val ButtonPadding: Dp
        @Composable get() = sideHorizontalPadding
}
