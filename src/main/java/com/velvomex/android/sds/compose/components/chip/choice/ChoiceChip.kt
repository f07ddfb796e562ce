/*
 * Draws a pill-shaped chip that toggles between selected and unselected on click, with a label and
 * a caret that points up when selected. A single interaction source feeds both the click handling
 * and the container color state, so press and hover change the fill. Every selection-dependent
 * choice (fill, text color, border, caret) uses isSelected && isEnabled, so a disabled chip always
 * looks unselected.
 */
package com.velvomex.android.sds.compose.components.chip.choice

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.caretUpBold
import com.velvomex.android.assets.icons.square.getCaretDownBoldIcon
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.sds.compose.components.chip.choice.utils.ChoiceChipBorder
import com.velvomex.android.sds.compose.components.chip.choice.utils.ChoiceChipColors
import com.velvomex.android.sds.compose.components.chip.choice.utils.ChoiceChipTextColor
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.shared.util.collectColorState
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * A Choice Chip reacts to interaction and shows whether it is checked or unchecked.
 *
 * @param text [RichTextContent] to render.
 * @param isSelected Whether the chip is currently in the selected state (checked).
 * @param isEnabled determines if the content is disabled
 * @param onClick Lambda function to be executed when the chip is clicked or tapped.
 */
@Composable
public fun ChoiceChip(
    text: RichTextContent,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Remembered so the same source survives recomposition. It is shared with clickable below,
    // which emits the interactions that collectColorState reads.
    val interactionSource = remember { MutableInteractionSource() }
    // The delegated read gives the color for the current interaction state, with selection counted
    // only when the chip is enabled.
    val containerColor by
        ChoiceChipColors.INSTANCE.colors(
            isSelected && isEnabled,
            isEnabled,
            currentComposer, 0,
        ).collectColorState(interactionSource)
    // The text color is turned into its packed ULong form and rebuilt as a Color.
    // rememberUpdatedState keeps a State that holds the newest value on each recomposition.
    val contentColor by
        rememberUpdatedState(
            Color(ChoiceChipTextColor.INSTANCE
                .textColor(
                    isSelected && isEnabled,
                    isEnabled,
                    currentComposer, 0,
                ).toULong()),
        )

    // Modifier order matters here. Because padding is outermost, the vertical small spacing lies
    // outside both the fill and the tap area. Background and border share the full corner radius.
    // The clickable has indication null, so no ripple is drawn and the container color is the only
    // press feedback.
    Column(
        modifier =
            Modifier
                .padding(
                    vertical = SdsTheme.spatial.spacing.small,
                ).background(
                    color = containerColor,
                    shape = CornerRadius.cornerRadiusFull(),
                ).then(
                    if (isSelected && isEnabled) {
                        // borderWidth is a raw number wrapped into Dp, and it is drawn in the
                        // surface color only for an enabled, selected chip.
                        Modifier.border(
                            width = Dp(ChoiceChipBorder.INSTANCE.borderWidth),
                            color = SdsTheme.colors.surface,
                            shape = CornerRadius.cornerRadiusFull(),
                        )
                    } else {
                        // A bare Modifier adds nothing to then, so unselected or disabled chips
                        // get no border.
                        Modifier
                    },
                ).clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isEnabled,
                    role = Role.Button,
                    onClick = onClick,
                ),
    ) {
        // Start padding is large and end padding small, which balances the label on the leading
        // side against the trailing caret.
        Row(
            modifier =
                Modifier.padding(
                    start = SdsTheme.spatial.spacing.large,
                    end = SdsTheme.spatial.spacing.small,
                    top = SdsTheme.spatial.spacing.xSmall,
                    bottom = SdsTheme.spatial.spacing.xSmall,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            text.renderText(
                style = SdsTheme.typography.label,
                color = contentColor,
            )
            // Adds an extra-extra-small gap between the label and the caret.
            Spacer(modifier = Modifier.size(SdsTheme.spatial.spacing.xxSmall))
            // The icon uses the same contentColor as the text, so both change together when the
            // state changes.
            drawIcon(
                icon =
                    if (isSelected && isEnabled) {
                        Assets.toIcon().caretUpBold
                    } else {
                        Assets.toIcon().getCaretDownBoldIcon()
                    },
                size = IconSize.SIZE_2XS,
                color = contentColor,
            )
        }
    }
}
