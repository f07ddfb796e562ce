/*
 * Draws a selectable navigation chip: an icon stacked above a text label, centered in a column.
 * One interaction source is shared by the selectable modifier and colorState, so touches on the
 * chip drive the background color. isSelected sets the icon color and the selection semantics,
 * while the label color stays the same either way.
 */
package com.velvomex.android.sds.compose.components.navigation.primitives.navchip

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role

import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.navigation.primitives.navchip.utils.NavChipDefaults
import com.velvomex.android.sds.compose.components.navigation.primitives.navchip.utils.NavChipHeight
import com.velvomex.android.sds.compose.components.navigation.primitives.navchip.utils.NavChipWidth
import com.velvomex.android.sds.compose.components.shared.util.colorState
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * SDS Nav Chip
 *
 * @param modifier The modifier to apply to this layout.
 * @param text The text that will be displayed in the nav chip.
 * @param icon The icon that will be displayed in the nav chip.
 * @param isSelected Whether the nav chip is selected or not.
 * @param onClick The onClick action to trigger when the nav chip is clicked.
 */
@Composable
fun NavChip(
    modifier: Modifier = Modifier,
    text: TextContent2,
    icon: ImageVector,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // remember keeps one interaction source across recompositions; without it each recomposition
    // would create a new source, and colorState would stop seeing the interactions reported by
    // selectable.
    val interactionSource = remember { MutableInteractionSource() }

    // This color is passed only to the icon; the label uses its own fixed color.
    val contentColor = NavChipDefaults.contentColor(isSelected)

    val backgroundColorState = colorState(NavChipDefaults.colors(), interactionSource)
    // Reading the State's value during composition makes the chip recompose when the background
    // color changes.
    val backgroundColor = backgroundColorState.getBackgroundColor()

    // Modifiers apply from outside in. selectable comes first, so the click area covers the whole
    // chip. Background is drawn over the padded area. There is no ripple (indication = null), so
    // the background color is the only press feedback. Width is clamped between the min and max,
    // and height only has a minimum, so it can grow.
    Column(
        modifier = modifier
            .selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = null,
                role = Role.Tab,
                onClick = onClick,
            )
            .background(backgroundColor)
            .sizeIn(
                minWidth = NavChipWidth.minWidth,
                minHeight = NavChipHeight.minHeight,
                maxWidth = NavChipWidth.maxWidth,
            )
            .padding(
                vertical = AppTheme.spacing.core.small,
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = AppTheme.spacing.core.extraSmall,
            alignment = Alignment.CenterVertically,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Horizontal padding wraps only the icon; the label below gets none and can use the full
        // chip width.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.spacing.core.small,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                sizeType = IconSize.SIZE_XS,
                color = contentColor,
            )
        }

        // Label color stays textPrimary whether or not the chip is selected.
        Text(
            text = text,
            style = AppTheme.typography.label,
            color = AppTheme.colors.textPrimary,
        )
    }
}

/**
 * Returns the state's current value; called during composition, it subscribes to changes.
 */
private fun State<Color>.getBackgroundColor() = value
