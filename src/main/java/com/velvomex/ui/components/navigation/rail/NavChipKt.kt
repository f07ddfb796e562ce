/*
 * Renders a selectable navigation-rail chip: an icon with an optional small label pinned to its
 * top end, a text label below it, and an indicator bar along the top edge when selected. The
 * composable creates one MutableInteractionSource and shares it between the selectable modifier
 * and the interaction color, so the chip's interaction state drives its background through
 * backgroundColor. Colors and sizes come from the singleton NavChipColors, NavChipDimens,
 * NavChipMinSize and NavChipStrokeWidth instances and from SdsTheme tokens. chipLabel draws the
 * secondary text and is called only when secondaryText is not null.
 */
package com.velvomex.ui.components.navigation.rail

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.content.icon.IconContent
import com.velvomex.android.sds.compose.components.shared.util.rememberInteractionColor
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.components.navigation.primitives.navchip.utils.NavChipColors
import com.velvomex.ui.components.navigation.primitives.navchip.utils.NavChipDimens
import com.velvomex.ui.components.navigation.primitives.navchip.utils.NavChipMinSize
import com.velvomex.ui.components.navigation.primitives.navchip.utils.NavChipStrokeWidth

/**
 * Selection is shown only through the top bar and the color returned by getContentColor. The
 * selectable modifier reports the chip as a tab, and with the default empty onClick the chip is
 * still clickable but does nothing.
 */
@Composable
fun navChip(
    modifier: Modifier = Modifier,
    text: RichTextContent,
    icon: ImageVector,
    selected: Boolean = false,
    secondaryText: RichTextContent? = null,
    onClick: () -> Unit = {},
) {
    // Remembered so that the same source survives recomposition; a new source on every pass would
    // lose track of ongoing interactions.
    val interactionSource = remember { MutableInteractionSource() }

    // Use the static instance to get interaction colors
    val interactionColors = NavChipColors.Instance.getInteractionColors(currentComposer, 0)
    // This yields a State that backgroundColor reads during composition, so the chip recomposes
    // whenever the interaction color changes.
    val interactionColor = interactionColors.rememberInteractionColor(interactionSource)
    // Despite its name, this color depends on selected. It is rebuilt from its packed ULong form
    // and tints both the icon and the indicator bar.
    val unselectedContentColor = Color(NavChipColors.Instance.getContentColor(selected, currentComposer, 0).toULong())


    // With indication set to null there is no ripple, so the background color is the only press
    // feedback. sizeIn sets a minimum width, a minimum height and a maximum width but no maximum
    // height, so tall content can grow the chip vertically.
    Box(
        modifier = modifier
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = null,
                role = Role.Tab,
                onClick = onClick,
            )
            .background(color = backgroundColor(interactionColor))
            .sizeIn(
                minWidth = Dp(NavChipDimens.Instance.minSize),
                minHeight = Dp(NavChipMinSize.Instance.minSize),
                maxWidth = Dp(NavChipDimens.Instance.maxSize),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The bar is declared before the Column, so the icon and text draw over it where they
        // overlap.
        if (selected) {
            // Selection indicator bar along the top edge
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopStart)
                    .padding(horizontal = SdsTheme.spatial.padding.small)
                    .height(Dp(NavChipStrokeWidth.Instance.strokeWidth))
                    .background(color = unselectedContentColor),
            )
        }

        Column(
            modifier = Modifier.padding(vertical = SdsTheme.spatial.padding.small),
            verticalArrangement =
                Arrangement.spacedBy(
                    SdsTheme.spatial.padding.xSmall,
                    Alignment.CenterVertically,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon and the optional label share this Box, so the label overlaps the icon's
            // top-end corner. The icon's start, end and top padding leaves room for the label.
            Box {
                Box(
                    modifier = Modifier
                        .padding(
                            top = SdsTheme.spatial.padding.small,
                            end = SdsTheme.spatial.padding.medium,
                            start = SdsTheme.spatial.padding.medium,
                        )
                        .align(Alignment.Center),
                ) {
                    IconContent(
                        icon = icon,
                        size = IconSize.SIZE_SMALL,
                        tint = unselectedContentColor,
                    )
                }

                if (secondaryText != null) {
                    Box(
                        modifier = Modifier.align(Alignment.TopEnd),
                    ) {
                        chipLabel(secondaryText)
                    }
                }
            }

            // The main text always uses onBackground, so selection never changes its color.
            renderText(
                text = text,
                textStyle = SdsTheme.typography.label,
                color = SdsTheme.colors.onBackground,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
        }
    }
}

/**
 * Small label shown at the top end of the chip's icon.
 *
 * @param text The label text.
 */
@Composable
fun chipLabel(text: RichTextContent) {
    // The background comes before the padding, so the rounded surface shape also covers the large
    // horizontal padding.
    Box {
        Column(
            modifier =
                Modifier
                    .background(
                        color = SdsTheme.colors.surface,
                        shape = CornerRadius.cornerRadiusMedium(),
                    )
                    .padding(horizontal = SdsTheme.spatial.padding.large),
        ) {
            // The caption style is forced to 8sp and limited to one line, which keeps long labels
            // from growing the chip.
            renderText(
                text = text,
                textStyle =
                    SdsTheme.typography.caption.copy(
                        fontSize = 8.sp,
                    ),
                color = SdsTheme.colors.onSurface,
                maxLines = 1,
            )
        }
    }
}

/**
 * Returns the background color based on the current interaction state.
 *
 * @param interactionColor The interaction color state.
 * @return The background color.
 */
private fun backgroundColor(interactionColor: State<Color>): Color {
    // Reading value here is still tracked, because navChip calls this function during composition.
    return interactionColor.value
}
