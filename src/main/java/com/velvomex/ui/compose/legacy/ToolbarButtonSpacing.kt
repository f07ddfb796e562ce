package com.velvomex.ui.compose.legacy

/**
 * Selects the gap and padding passed to SideAlignedToolbar through toolbarButtonGap and
 * toolbarButtonPadding.
 */
enum class ToolbarButtonSpacing {
    DEFAULT,
    MATCH_APP_BAR,
}
