/*
 * Maps a toolbar spacing mode to a button gap, padding and inset. DEFAULT takes each of the three
 * values from ToolbarDimens, while MATCH_APP_BAR sets all three to 0.dp.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.velvomex.ui.components.navigation.toolbar.utils.ToolbarDimens

enum class ToolbarButtonSpacing {
    DEFAULT,
    MATCH_APP_BAR,
}

@Composable
fun ToolbarButtonSpacing.toolbarButtonGap() = when (this) {
    ToolbarButtonSpacing.DEFAULT -> ToolbarDimens.ButtonGap
    ToolbarButtonSpacing.MATCH_APP_BAR -> 0.dp
}

@Composable
fun ToolbarButtonSpacing.toolbarButtonPadding() = when (this) {
    ToolbarButtonSpacing.DEFAULT -> ToolbarDimens.ButtonPadding
    ToolbarButtonSpacing.MATCH_APP_BAR -> 0.dp
}

@Composable
fun ToolbarButtonSpacing.toolbarButtonInset() = when (this) {
    ToolbarButtonSpacing.DEFAULT -> ToolbarDimens.ButtonInset
    ToolbarButtonSpacing.MATCH_APP_BAR -> 0.dp
}
