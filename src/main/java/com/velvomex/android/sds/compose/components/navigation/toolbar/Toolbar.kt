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

import com.velvomex.android.sds.compose.components.button.buttonlink.ButtonLink
import com.velvomex.android.sds.compose.components.button.buttonlink.model.ButtonLinkVariant
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.navigation.toolbar.utils.ToolbarDimensions
import com.velvomex.banjo.compose.BanjoStrings
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * A toolbar that allows navigation up to the caller by means of a back button and a text header
 *
 * @param header The Toolbar's header data
 */
@Composable
fun ToolbarChild(
    leftButton: @Composable () -> Unit,
    header: TextContent2? = null,
    rightButtonIcon01: (@Composable () -> Unit)? = null,
    rightButtonIcon02: (@Composable () -> Unit)? = null,
) {
    // spacedBy only puts the gap between children that are actually emitted. A null icon slot adds
    // no extra gap.
    Row(
        modifier = Modifier
            .toolbarModifier(AppTheme.colors.toolbarBackground),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.toolbar.itemGap),
    ) {
        // Left button
        leftButton.invoke()
        // Header
        Box(
            modifier = Modifier.weight(1.0f),
            contentAlignment = Alignment.CenterStart
        ) {
            // The weighted Box stays in the row even without a header. Its empty width is what
            // pushes the right icons to the end edge.
            if (header != null) {
                // maxLines = 1 keeps a long header on one line so it cannot make the toolbar
                // taller.
                Text(
                    text = header,
                    style = AppTheme.typography.toolbarHeader,
                    color = AppTheme.colors.headerText,
                    maxLines = 1,
                )
            }
        }
        //Right button icon 1
        rightButtonIcon01?.invoke()
        // Right button icon 2
        rightButtonIcon02?.invoke()
    }
}

/**
 * Same layout as ToolbarChild, but the trailing slot is a text cancel link. It is drawn only when
 * onCancelClick is non-null.
 */
@Composable
fun ToolbarCancellableChild(
    leftButton: @Composable () -> Unit,
    header: TextContent2? = null,
    onCancelClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .toolbarModifier(AppTheme.colors.toolbarBackground),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.toolbar.itemGap),
    ) {
        // Left button
        leftButton.invoke()
        // Header
        Box(
            modifier = Modifier.weight(1.0f),
            contentAlignment = Alignment.CenterStart
        ) {
            if (header != null) {
                Text(
                    text = header,
                    style = AppTheme.typography.toolbarHeader,
                    color = AppTheme.colors.headerText,
                    maxLines = 1,
                )
            }
        }
        // Cancel Button
        onCancelClick?.let { onClick ->
            ButtonLink(
                content = BanjoStrings.cancel,
                variant = ButtonLinkVariant.SECONDARY,
                hasIcon = false,
                onClick = onClick,
            )
        }

    }
}


/**
 * Unlike the other toolbars, every slot here is required, and items are not separated by itemGap.
 */
@Composable
fun ToolbarHome(
    avatar: @Composable () -> Unit,
    rightButton: @Composable () -> Unit,
    rightButtonIcon: @Composable () -> Unit,
) {
    // The weighted Spacer takes all the free width, so SpaceBetween has nothing left to share out.
    // The right button and its icon end up touching, with no itemGap.
    Row(
        modifier = Modifier
            .toolbarModifier(AppTheme.colors.toolbarBackground),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Avatar leading content
        avatar()
        // Spacer
        Spacer(modifier = Modifier.weight(1.0f))
        // Right button
        rightButton()
        // Right button Icon
        rightButtonIcon()
    }
}

/**
 * A root toolbar with an optional leading avatar, a text header and optional trailing icons
 *
 * @param header The Toolbar's header data
 */
@Composable
fun ToolbarRoot(
    avatar: (@Composable () -> Unit)? = null,
    header: TextContent2? = null,
    rightButtonIcon01: (@Composable () -> Unit)? = null,
    rightButtonIcon02: (@Composable () -> Unit)? = null,
) {
    // The avatar is optional, so without one the header starts right at the start padding.
    Row(
        modifier = Modifier
            .toolbarModifier(AppTheme.colors.toolbarBackground),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.toolbar.itemGap),
    ) {
        // Avatar
        avatar?.invoke()
        // Header
        Box(
            modifier = Modifier.weight(1.0f),
            contentAlignment = Alignment.CenterStart
        ) {
            if (header != null) {
                Text(
                    text = header,
                    style = AppTheme.typography.toolbarHeader,
                    color = AppTheme.colors.headerText,
                    maxLines = 1,
                )
            }
        }
        //Right button icon 1
        rightButtonIcon01?.invoke()
        // Right button icon 2
        rightButtonIcon02?.invoke()
    }
}

/**
 * A toolbar that allows navigation up to the caller by means of a back button and a text header
 *
 * @param header The Toolbar's header data
 */
@Composable
fun ToolbarSheet(
    leftButton: @Composable () -> Unit,
    header: TextContent2? = null,
) {
    // The Column stacks the divider under the toolbar row, outside the row's padding and
    // background.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the sheet background colour rather than the regular toolbar background.
        Row(
            modifier = Modifier
                .toolbarModifier(AppTheme.colors.sheetToolbarBackground),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.toolbar.itemGap),
        ) {
            // Left button
            leftButton.invoke()
            // Header
            Box(
                modifier = Modifier.weight(1.0f),
                contentAlignment = Alignment.CenterStart
            ) {
                if (header != null) {
                    Text(
                        text = header,
                        style = AppTheme.typography.toolbarHeader,
                        color = AppTheme.colors.headerText,
                        maxLines = 1,
                    )
                }
            }
        }
        // Drawn for every sheet toolbar, whether or not a header is given.
        Divider()
    }
}

/**
 * Composable only because it reads AppTheme spacing. Order matters: the background comes before
 * the padding, so the padded strip is painted too. The height is only a minimum, so taller content
 * makes the toolbar grow.
 */
@Composable
fun Modifier.toolbarModifier(color: Color): Modifier = this
    // Defines the minimum height
    .heightIn(min = ToolbarDimensions.height)
    // Paints the background
    .background(
        color
    )
    // Applies the start and end paddings
    .padding(
        start = AppTheme.spacing.toolbar.paddingStart,
        end = AppTheme.spacing.toolbar.paddingEnd,
    )
