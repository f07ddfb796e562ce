/*
 * Draws a pill-shaped action chip whose border, fill, icon colour and label colour each come from
 * rememberStateColor, using colour sets picked by variant, enabled and selected. All four colours
 * share one interaction source with the click handler. A modifier chain adds padding, background,
 * minimum height, an optional border and width, then makes the whole container selectable as a
 * button. Inside, one row shows a loader or icon, then a one-line label set between small spacers.
 */
package com.velvomex.android.sds.compose.components.chip.action

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import com.velvomex.android.sds.compose.components.chip.action.utils.ChipActionBorders
import com.velvomex.android.sds.compose.components.chip.action.utils.ChipActionColors
import com.velvomex.android.sds.compose.components.chip.action.utils.ChipActionStateColors
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.loader.indeterminate.IndeterminateLoader
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderBrush
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderSize
import com.velvomex.android.sds.compose.components.shared.util.rememberStateColor
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Chip action - action buttons
 *
 * @param text The label to present
 * @param variant The variant type
 * @param icon Icon to present if not loading
 * @param enabled Set the composable to enabled or disabled
 * @param loading Set the composable to present a loading state
 * @param selected Set the composable to "selected" state (like a toggle)
 * @param width Fixed or hug
 * @param onClick Handle button click
 */
@Composable
fun ChipAction(
    text: RichTextContent,
    variant: ChipActionVariant,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    selected: Boolean = false,
    width: ChipActionWidth = ChipActionWidth.Hug,
    onClick: () -> Unit = { },
) {
    // One source feeds all four state colours and selectable, so a press on the chip changes every
    // colour together; remember keeps the same source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    val border = rememberStateColor(
        stateColors = ChipActionBorders.outlineColors(variant, enabled, selected),
        interactionSource = interactionSource
    )

    val background = rememberStateColor(
        stateColors = ChipActionColors.colors(variant, enabled, selected),
        interactionSource = interactionSource
    )

    val contentColor = rememberStateColor(
        stateColors = ChipActionStateColors.contentColors(variant, enabled, selected),
        interactionSource = interactionSource
    )

    // The label colour comes from disabledContentColors rather than contentColors, so text and
    // icon can resolve to different colours for the same variant, enabled and selected inputs.
    val textColor = rememberStateColor(
        stateColors = ChipActionStateColors.disabledContentColors(variant, enabled, selected),
        interactionSource = interactionSource
    )

    val shape = CornerRadius.cornerRadiusFull()

    // Padding comes before background, so the medium vertical spacing sits outside the painted
    // shape and stays unfilled; heightIn then sets the minimum height of the painted area only.
    val minHeightModifier = Modifier
        .padding(vertical = SdsTheme.spatial.spacing.medium)
        .background(background.value, shape = shape)
        .heightIn(min = ChipActionColors.getMinHeight())

    // Outline always gets a border, while Secondary gets one only when selected; otherwise plain
    // Modifier adds nothing. Both branches take the border width from borderWidth(selected).
    val containerBorderModifier: Modifier = when (variant) {
        ChipActionVariant.Outline,
            -> Modifier
            .border(
                width = ChipActionBorders.borderWidth(selected),
                color = border.value,
                shape = shape
            )
        ChipActionVariant.Secondary -> if (selected) {
            Modifier
                .border(
                    width = ChipActionBorders.borderWidth(selected),
                    color = border.value,
                    shape = shape
                )
        } else {
            Modifier
        }
    }

    // For Fixed the container gets that exact width, so Fixed(120.dp) yields a 120 dp chip; Hug
    // adds nothing, so the column sizes to its content.
    val containerWidthModifier: Modifier = when (width) {
        is ChipActionWidth.Fixed -> Modifier.width(width.width)
        ChipActionWidth.Hug -> Modifier
    }

    // Selectable is last in the chain, so the touch area covers the background, border and width
    // set before it. With indication null there is no ripple, and press feedback shows only
    // through the state colours. With enabled false, onClick is not called.
    val containerModifier = minHeightModifier
        .then(containerBorderModifier)
        .then(containerWidthModifier)
        .selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Button,
            onClick = onClick
        )

    Column(
        modifier = containerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .padding(
                    vertical = SdsTheme.spatial.spacing.large,
                    horizontal = SdsTheme.spatial.spacing.medium
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The loader appears only when loading and enabled are both true. Loading on a
            // disabled chip falls through to the icon branch, so it shows the icon if there is
            // one. The loader's brush reads contentColor through a lambda.
            if (loading && enabled) {
                IndeterminateLoader(
                    brush = LoaderBrush.Solid { contentColor.value },
                    size = LoaderSize.Small
                )
            } else if (icon != null) {
                drawIcon(
                    icon,
                    IconSize.SIZE_2XS,
                    contentColor.value
                )
            }
            // Both spacers are always added, even with no icon or loader, so the label keeps small
            // spacing on each side.
            Spacer(modifier = Modifier.width(SdsTheme.spatial.spacing.small))
            // With maxLines 1, long labels stay on one line instead of making the chip taller.
            renderText(
                text = text,
                textStyle = SdsTheme.typography.label,
                color = textColor.value,
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(SdsTheme.spatial.spacing.small))
        }
    }
}
