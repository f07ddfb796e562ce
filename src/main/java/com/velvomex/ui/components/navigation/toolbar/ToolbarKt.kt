/*
 * Lays out Compose toolbars as one row with a leading slot, a centered single-line headline title
 * and a trailing group of optional buttons. Both toolbar variants share toolbarModifier for
 * minimum height, surface background and padding. The outer row separates slots by the theme
 * gutter.
 */
package com.velvomex.ui.components.navigation.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.components.navigation.toolbar.utils.ToolbarDimens

/**
 * leftButton is required here, so the leading slot is always composed, and end padding defaults to
 * ToolbarDimens.horizontalPadding.
 */
@Composable
fun Toolbar(
    leftButton: @Composable () -> Unit,
    title: RichTextContent? = null,
    middleButton: @Composable (() -> Unit)? = null,
    rightButton: @Composable (() -> Unit)? = null,
    spacing: Dp = ToolbarDimens.spacing,
    horizontalPadding: Dp = ToolbarDimens.horizontalPadding,
) = Row(
    modifier = Modifier.toolbarModifier(
        color = SdsTheme.colors.surface,
        horizontalPadding = horizontalPadding
    ),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.gutter)
) {
    leftButton()
    // weight(1f) gives the title box whatever width the left and trailing slots leave, so the
    // title is centered in that leftover span rather than across the whole toolbar. The empty box
    // still fills that width when title is null, keeping the trailing group pinned to the end.
    Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.Center
    ) {
        title?.renderText(
            style = SdsTheme.typography.headline,
            color = SdsTheme.colors.onSurface,
            maxLines = 1
        )
    }
    // The nested row lets the trailing buttons use the spacing parameter instead of the outer
    // gutter.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        middleButton?.invoke()
        rightButton?.invoke()
    }
}

@Composable
fun SideAlignedToolbar(
    leftButton: @Composable (() -> Unit)? = null,
    title: RichTextContent? = null,
    middleButton: @Composable (() -> Unit)? = null,
    rightButton: @Composable (() -> Unit)? = null,
    spacing: Dp = ToolbarDimens.spacing,
    horizontalPadding: Dp = ToolbarDimens.sideHorizontalPadding,
) = Row(
    modifier = Modifier.toolbarModifier(
        color = SdsTheme.colors.surface,
        horizontalPadding = horizontalPadding
    ),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.gutter)
) {
    // With no left button, the title box begins right after the start padding.
    leftButton?.invoke()
    Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.Center
    ) {
        title?.renderText(
            style = SdsTheme.typography.headline,
            color = SdsTheme.colors.onSurface,
            maxLines = 1
        )
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        middleButton?.invoke()
        rightButton?.invoke()
    }
}

/**
 * Only the end side takes horizontalPadding. Start padding is always the theme edge value, so
 * changing horizontalPadding never moves the leading slot.
 */
@Composable
fun Modifier.toolbarModifier(
    color: Color,
    horizontalPadding: Dp
): Modifier = this
    .heightIn(min = ToolbarDimens.height)
    .background(color)
    .padding(
        start = SdsTheme.spatial.spacing.edge,
        end = horizontalPadding
    )
