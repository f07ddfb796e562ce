package com.velvomex.android.sds.compose.components.navigation.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.button.buttonlink.buttonLink
import com.velvomex.android.sds.compose.components.button.buttonlink.model.ButtonLinkVariant
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.navigation.toolbar.utils.ToolbarDimens
import com.velvomex.banjo.compose.ContactLabels
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Toolbar configuration with a left-aligned button, an optional title and an
 * optional right-aligned link button.
 *
 * This layout uses a [RowScope] whose children are separated by the theme's gap
 * spacing; the title box takes the remaining horizontal space.
 *
 * **Layout Characteristics:**
 * - **Arrangement:** `Arrangement.spacedBy(gap)`
 *
 * @param leftButton The composable content for the left-aligned button (e.g., a back arrow).
 * @param title Optional title shown after the left button, limited to one line.
 * @param onButtonClick Optional click handler; when provided, a secondary link button is shown at the end.
 */
@Composable
public fun ToolbarWithLeftButton(
    leftButton: @Composable () -> Unit,
    title: RichTextContent? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    // The end padding here is the edge spacing, so both sides match. The other single-row toolbars
    // pass inset instead.
    Row(
        modifier = Modifier
            .toolbarModifier(SdsTheme.colors.surface, SdsTheme.spatial.layout.edge),
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leftButton()

        // The weighted Box is emitted even when the title is null, so it still takes the free
        // width and pushes the link button to the end. Because of spacedBy, it also adds a gap on
        // each side.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart,
        ) {
            if (title != null) {
                // A single line stops a long title from growing the row beyond its minimum height.
                renderText(title, SdsTheme.typography.title, SdsTheme.colors.onSurface, maxLines = 1)
            }
        }

        // Optional right side button
        if (onButtonClick != null) {
            // Shown only when a click handler is given. It is never put into a loading state.
            buttonLink(
                label = ContactLabels.loadLabelOne(),
                variant = ButtonLinkVariant.SECONDARY,
                onClick = onButtonClick
            )
        }
    }
}

/**
 * Toolbar configuration with a left-aligned avatar and a right-aligned
 * button and an icon.
 *
 * This layout uses a [RowScope] with the avatar at the start and the right button
 * and icon positioned after a [Spacer] that fills the remaining horizontal space.
 *
 * **Layout Characteristics:**
 * - **Arrangement:** `Arrangement.Start`
 *
 * @param avatar The composable content for the avatar/user profile image, placed at the start of the row.
 * @param rightButton The composable content for the right button.
 * @param rightButtonIcon The composable content for an icon displayed next to the right button.
 */
@Composable
public fun ToolbarWithAvatar(
    avatar: @Composable () -> Unit,
    rightButton: @Composable () -> Unit,
    rightButtonIcon: @Composable () -> Unit,
) {
    // Arrangement.Start adds no gap, so the right button and its icon sit directly next to each
    // other.
    Row(
        modifier = Modifier
            .toolbarModifier(SdsTheme.colors.surface, SdsTheme.spatial.layout.inset),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        avatar()
        // The weighted Spacer takes all free width, keeping the avatar at the start and the right
        // button and icon at the end.
        Spacer(modifier = Modifier.weight(1f))
        rightButton()
        rightButtonIcon()
    }
}

/**
 * Toolbar configuration with an optional left-aligned button, an optional title
 * and an optional right-aligned button and icon.
 *
 * This layout uses a [RowScope] whose children are separated by the theme's gap
 * spacing; the title box takes the remaining horizontal space, pushing the right
 * button and icon to the end.
 *
 * **Layout Characteristics:**
 * - **Arrangement:** `Arrangement.spacedBy(gap)`
 *
 * @param leftButton The composable content for the button placed at the start (left) of the row.
 * @param title Optional title shown after the left button, limited to one line.
 * @param rightButton The composable content for the button placed at the end (right) of the row.
 * @param rightButtonIcon The composable content for an optional icon displayed next to the right button.
 */
@Composable
public fun ToolbarWithLeftAndRightButtons(
    leftButton: @Composable (() -> Unit)? = null,
    title: RichTextContent? = null,
    rightButton: @Composable (() -> Unit)? = null,
    rightButtonIcon: @Composable (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .toolbarModifier(SdsTheme.colors.surface, SdsTheme.spatial.layout.inset),
        horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null slot emits no child, so spacedBy adds no gap for it.
        leftButton?.invoke()

        // This Box is kept even without a title so the right button and icon still sit at the end.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart,
        ) {
            if (title != null) {
                renderText(title, SdsTheme.typography.title, SdsTheme.colors.onSurface, maxLines = 1)
            }
        }

        rightButton?.invoke()
        rightButtonIcon?.invoke()
    }
}

/**
 * Toolbar configuration with a single left-aligned button, an optional title and a
 * [Divider] underneath.
 *
 * This layout uses a horizontally start-aligned [ColumnScope]. The main content
 * (the button and title in a [Row]) is placed at the top, and the [Divider] is appended
 * below it.
 *
 * **Layout Characteristics:**
 * - **Arrangement:** `Arrangement.Top`
 *
 * @param leftButton The composable content for the left-aligned navigation button.
 * @param title Optional title shown after the left button, limited to one line.
 */
@Composable
public fun ToolbarWithDivider(
    leftButton: @Composable () -> Unit,
    title: RichTextContent? = null,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This row uses the background color, unlike the other toolbars, which use the surface
        // color. The Divider sits outside the row, so it gets none of the row's padding, color or
        // minimum height.
        Row(
            modifier = Modifier
                .toolbarModifier(SdsTheme.colors.background, SdsTheme.spatial.layout.edge),
            horizontalArrangement = Arrangement.spacedBy(SdsTheme.spatial.layout.gap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leftButton()

            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart,
            ) {
                if (title != null) {
                    renderText(title, SdsTheme.typography.title, SdsTheme.colors.onSurface, maxLines = 1)
                }
            }
        }

        // This Divider is implicitly a child of the ColumnScope
        Divider()
    }
}

/**
 * A Modifier extension function to apply standard styling to the main content [Row]
 * within a toolbar.
 *
 * This function chains a minimum height, the given background color and horizontal
 * padding.
 *
 * @param color The background color for the toolbar content.
 * @param spacing The padding applied to the ending edge of the row; the starting edge
 * always uses the theme's edge spacing.
 *
 * @return A [Modifier] chain for styling the toolbar container.
 */
@Composable
public fun Modifier.toolbarModifier(
    color: Color,
    spacing: Dp,
): Modifier {
    // Modifier order matters. The minimum height is applied before the background, so the color
    // fills at least that height. The background is applied before the padding, so the color also
    // covers the padded area. Vertical padding is zero, so the height comes from the content or
    // the minimum.
    return this
        .heightIn(min = ToolbarDimens.height)
        .background(color)
        .padding(
            start = SdsTheme.spatial.layout.edge,
            top = 0.dp,
            end = spacing,
            bottom = 0.dp
        )
}
