/*
 * Draws a full-width tappable row with a label, an optional secondary label and an optional
 * trailing icon, with an optional assistive message beneath it. A single remembered
 * MutableInteractionSource is shared by the clickable modifier and every rememberStateColor call,
 * so border, background, text and icon colors all read the same interaction state. Error mode
 * comes from the assistive text and affects the border colors and the border width. isSelected
 * feeds most of the color lookups and decides whether the row accepts clicks.
 */
package com.velvomex.android.sds.compose.components.field.selectionentrybutton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.field.base.renderAssistiveMessage
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText
import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText2
import com.velvomex.android.sds.compose.components.field.selectionentrybutton.utils.SelectionEntryButtonBorder
import com.velvomex.android.sds.compose.components.field.selectionentrybutton.utils.SelectionEntryButtonColors
import com.velvomex.android.sds.compose.components.shared.util.rememberStateColor
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun SelectionEntryButton(
    label: RichTextContent,
    secondaryLabel: RichTextContent? = null,
    icon: ImageVector? = null,
    isSelected: Boolean = true,
    assistiveText: AssistiveText2? = null,
    onClick: () -> Unit
) {
    // Remembered so the same source is kept across recompositions, keeping the focus state and the
    // state colors tied to one source.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Error styling comes from the assistive text's type rather than a separate flag, so a null
    // assistive text means no error styling.
    val isErrorMode = assistiveText is AssistiveText.ErrorText

    // Of the four color sets, only the border colors take both isSelected and error mode;
    // background takes neither, while content and icon take only isSelected.
    val borderStateColors = rememberStateColor(
        SelectionEntryButtonColors.INSTANCE
            .getButtonColors(isSelected, isErrorMode, currentComposer, 0),
        interactionSource
    )
    val backgroundStateColors = rememberStateColor(
        SelectionEntryButtonColors.INSTANCE.getDefaultColors(currentComposer, 0),
        interactionSource
    )
    val contentStateColors = rememberStateColor(
        SelectionEntryButtonColors.INSTANCE
            .getErrorColors(isSelected, currentComposer, 0),
        interactionSource
    )
    val iconStateColor = rememberStateColor(
        SelectionEntryButtonColors.INSTANCE
            .getFocusedColors(isSelected, currentComposer, 0),
        interactionSource
    )

    val buttonCornerRadius = CornerRadius.cornerRadiusFull()
    val fontScale = LocalDensity.current.fontScale
    val spacing = SdsTheme.spatial
    // With two text lines the top and bottom gaps use itemSpacing; a single label gets
    // verticalPadding instead.
    val verticalSpacing = if (secondaryLabel == null) {
        spacing.spacing.verticalPadding
    } else {
        spacing.spacing.itemSpacing
    }
    // Room for both text lines at the current font scale plus their spacing
    val minContentHeight =
        (SdsTheme.typography.body.lineHeight.value + SdsTheme.typography.caption.lineHeight.value) * fontScale +
            spacing.spacing.itemSpacing.value * 2 + spacing.spacing.textSpacing.value * 2
    // The border helper returns a plain number that is wrapped in Dp, and it varies with focus and
    // error mode.
    val borderWidth = Dp(SelectionEntryButtonBorder.INSTANCE.getBorderWidth(isFocused, isErrorMode))

    Column {
        // The row carries the background, the border and the click handling; when isSelected is
        // false the click is disabled, and with no ripple any feedback comes through the state
        // colors.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    backgroundStateColors.value, buttonCornerRadius
                )
                .border(borderWidth, borderStateColors.value, buttonCornerRadius)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null, //Disable ripple effect
                    enabled = isSelected,
                    role = Role.Button,
                    onClick = onClick
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(spacing.spacing.horizontalPadding))
            // The text column takes the width left between the paddings and the icon. Its minimum
            // height is minContentHeight: for example, line heights 24 and 16 at font scale 1.5
            // give 60, and itemSpacing 8 and textSpacing 4 each doubled add 24, for 84 dp.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = minContentHeight.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Spacer(modifier = Modifier.height(verticalSpacing))
                renderText(label, SdsTheme.typography.body, contentStateColors.value)
                // The caption line and the textSpacing gap above it are added only when a
                // secondary label is given.
                secondaryLabel?.let {
                    Spacer(modifier = Modifier.height(spacing.spacing.textSpacing))
                    renderText(it, SdsTheme.typography.caption, contentStateColors.value)
                }
                Spacer(modifier = Modifier.height(verticalSpacing))
            }

            // The icon is drawn at the extra-small size in its own state color; without an icon,
            // the trailing padding follows the text column directly.
            if (icon != null) {
                Spacer(modifier = Modifier.width(spacing.spacing.itemSpacing))
                drawIcon(
                    icon = icon, size = IconSize.SIZE_XS,
                    color = iconStateColor.value
                )
            }
            Spacer(modifier = Modifier.width(spacing.spacing.horizontalPadding))
        }

        // The message sits outside the bordered row, separated from it by itemSpacing, so it takes
        // no part in the row's border, background or clicks.
        if (assistiveText != null) {
            Spacer(modifier = Modifier.height(spacing.spacing.itemSpacing))
            renderAssistiveMessage(assistiveText)
        }
    }
}
