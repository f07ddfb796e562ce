/*
 * Renders a chip whose colors come from four style lookups keyed on variant, enabled and selected
 * state, each wrapped by collectColorState together with one shared interaction source. The outer
 * Column draws background, border, sizing and the selectable click handling, and the inner Row
 * lays out an optional loader or icon, then the single-line label between fixed spacers. The
 * selectable modifier emits into that same interaction source, which links the color lookups to
 * the touch handling.
 */
package com.velvomex.android.sds.compose.components.chip.action

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import com.velvomex.android.sds.compose.components.chip.action.utils.ChipBackgroundStyles
import com.velvomex.android.sds.compose.components.chip.action.utils.ChipContainerStyles
import com.velvomex.android.sds.compose.components.chip.action.utils.ChipIconStyles
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.loader.indeterminate.LoaderIndeterminateCircular
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderSize
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderVariant
import com.velvomex.android.sds.compose.components.shared.util.collectColorState
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

/**
 * A selectable or action chip with icon, text, and variant-based styling.
 *
 * @param text The chip label, shown on a single line.
 * @param variant Visual variant; [ChipActionVariant.Outline] always draws a border.
 * @param icon Optional leading icon. When present, icon size is `SIZE_2XS`.
 * @param isEnabled Whether the chip is interactive.
 * @param isLoading When true and the chip is enabled, shows a small circular loader instead of the icon.
 * @param isSelected When true, applies selected color states and draws a border.
 * @param behavior Sizing behavior ([ChipBehavior.Sized] uses exact width).
 * @param onClick Called when the chip is tapped.
 */
@Composable
public fun ChipAction(
    text: TextContent2,
    variant: ChipActionVariant,
    icon: ImageVector? = null,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    isSelected: Boolean = false,
    behavior: ChipBehavior = ChipBehavior.Default,
    onClick: () -> Unit = {},
) {
    // Remembered so the same source survives recomposition. The four color states and the
    // selectable modifier below all reference this one instance.
    val interactionSource = remember { MutableInteractionSource() }

    // Each color pairs a style lookup with the shared interaction source, so the chip's colors are
    // looked up from the same variant, enabled and selected inputs.
    val borderColor by collectColorState(
        ChipContainerStyles.borderColor(
            variant = variant,
            isEnabled = isEnabled,
            isSelected = isSelected,
        ),
        interactionSource,
    )

    // The background is drawn with ShapeTokens.shape, the same shape the border uses, so fill and
    // outline line up.
    val backgroundColor by collectColorState(
        ChipBackgroundStyles.backgroundColor(
            variant = variant,
            isEnabled = isEnabled,
            isSelected = isSelected,
        ),
        interactionSource,
    )

    val iconColor by collectColorState(
        ChipIconStyles.iconColor(
            variant = variant,
            isEnabled = isEnabled,
            isSelected = isSelected,
        ),
        interactionSource,
    )

    // The label color comes from ChipIconStyles like the icon color, but through a separate
    // lookup, so the two can differ.
    val textColor by collectColorState(
        ChipIconStyles.textColor(
            variant = variant,
            isEnabled = isEnabled,
            isSelected = isSelected,
        ),
        interactionSource,
    )

    // Modifier order matters here. The vertical padding comes first, so it sits outside the
    // background and outside the clickable area. Also, widthIn applies before a Sized width, so a
    // requested width below minWidth is raised to minWidth.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .padding(vertical = AppTheme.dimensions.spacing.medium)
            .background(color = backgroundColor, shape = ShapeTokens.shape)
            .widthIn(min = ChipBackgroundStyles.minWidth)
            .then(
                when (variant) {
                    // Outline always gets a border. Its width still depends on isSelected, so
                    // selection can change its thickness.
                    ChipActionVariant.Outline -> {
                        Modifier.border(
                            width = ChipContainerStyles.borderWidth(isSelected = isSelected),
                            color = borderColor,
                            shape = ShapeTokens.shape,
                        )
                    }

                    else -> {
                        // Other variants get a border only when selected. When unselected they
                        // draw no outline at all.
                        if (isSelected) {
                            Modifier.border(
                                width = ChipContainerStyles.borderWidth(isSelected = isSelected),
                                color = borderColor,
                                shape = ShapeTokens.shape,
                            )
                        } else {
                            // The empty Modifier adds nothing to the chain, which keeps the then
                            // call uniform.
                            Modifier
                        }
                    }
                },
            )
            .then(
                when (behavior) {
                    is ChipBehavior.Sized -> Modifier.width(behavior.width)
                    else -> Modifier
                },
            )
            .selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.Button,
                onClick = onClick,
            ),
    ) {
        // The inner padding gives the content its horizontal inset inside the background, separate
        // from the outer vertical padding.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimensions.spacing.medium,
                    vertical = AppTheme.dimensions.spacing.xSmall,
                ),
        ) {
            // The loader shows only when the chip is also enabled. A disabled chip with isLoading
            // true falls through to the icon branch, or shows nothing if there is no icon.
            if (isLoading && isEnabled) {
                // The color is passed as a lambda that reads the delegated iconColor state.
                LoaderIndeterminateCircular(
                    variant = LoaderVariant.Solid(
                        color = { iconColor },
                    ),
                    size = LoaderSize.Small,
                )
            } else if (icon != null) {
                // The icon is tinted with the same iconColor as the loader, so swapping between
                // them keeps the leading color consistent.
                Icon(
                    icon = icon,
                    size = IconSize.SIZE_2XS,
                    tint = iconColor,
                )
            }

            // This spacer is always added, even with no loader or icon, so the label always starts
            // a small gap after the row's horizontal padding.
            Spacer(modifier = Modifier.width(AppTheme.dimensions.spacing.small))

            // maxLines = 1 keeps the label on one line and stops the chip from growing taller for
            // long text.
            Text(
                text = text,
                style = AppTheme.typography.label,
                color = textColor,
                maxLines = 1,
            )

            // The trailing spacer mirrors the leading one, so the label's padding stays symmetric.
            Spacer(modifier = Modifier.width(AppTheme.dimensions.spacing.small))
        }
    }
}
