package com.velvomex.android.sds.compose.components.chip.choice

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.velvomex.android.assets.AssetRefs
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.checkSquare
import com.velvomex.android.assets.icons.square.square
import com.velvomex.android.sds.compose.components.chip.choice.utils.ChipChoiceBackground
import com.velvomex.android.sds.compose.components.chip.choice.utils.ChipChoiceBorder
import com.velvomex.android.sds.compose.components.chip.choice.utils.ChipChoiceColors
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.android.sds.compose.components.shared.util.collectColorState
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

/**
 * Design system chip choice component.
 *
 * Chip choices present a clickable chip showing a text next to a square icon.
 *
 * Chip choices can be one of two states:
 * - Default: Chip does not have a selection state.
 * - Active: Chip has been selected. It is drawn with a border and a checked square icon.
 *
 * @param text The text that should be displayed on the chip choice.
 * @param isActive Whether the chip choice is active, or not.
 * @param isEnabled Whether the chip choice is able to be interacted with or not. Interaction
 * events are called onto [onClick].
 * @param onClick Event handler to be called on press for a chip choice.
 */
@Composable
internal fun ChipChoice(
    text: TextContent,
    isActive: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // Remembered so the same source survives recomposition. It is shared by collectColorState and
    // clickable below, so press interactions on the chip feed the collected color.
    val interactionSource = remember { MutableInteractionSource() }

    val zeroModifier = Modifier
    // The active look requires isEnabled as well, so a disabled chip never renders as active even
    // when isActive is true.
    val color = ChipChoiceColors(isActive = isActive && isEnabled, isEnabled = isEnabled)
    val background = ChipChoiceBackground(isActive = isActive && isEnabled, isEnabled = isEnabled)
    // The collected value can change while the chip is pressed, because it is driven by the same
    // interactionSource passed to clickable.
    val chipColorState by color.collectColorState(interactionSource)
    val chipBackgroundColorState by rememberUpdatedState(background)

    // Modifier order matters: padding comes first, so the vertical gap sits outside the drawn
    // background, the border and the click target. Indication is null, so the only press feedback
    // is whatever the collected color state produces.
    Column(
        zeroModifier
            .padding(vertical = AppTheme.spaces.box.gap)
            .background(
                color = chipColorState,
                shape = ShapeTokens.shape4,
            )
            .then(
                if (isActive && isEnabled) {
                    // The border uses the same shape4 as the background so the outline follows the
                    // filled area.
                    zeroModifier.border(
                        ChipChoiceBorder.border,
                        AppTheme.borderWidths.normal,
                        ShapeTokens.shape4,
                    )
                } else {
                    // The bare Modifier makes then() a no-op when the chip is not active.
                    zeroModifier
                },
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.Button,
                onClick = onClick,
            ),
    ) {
        // The horizontal insets are asymmetric: insetXs before the text and gap after the icon.
        Row(
            zeroModifier
                .padding(
                    start = AppTheme.spaces.box.insetXs,
                    top = AppTheme.spaces.box.insetMd,
                    end = AppTheme.spaces.box.gap,
                    bottom = AppTheme.spaces.box.insetMd,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                textStyle = AppTheme.typeSet.body,
                textColor = chipBackgroundColorState,
            )

            Spacer(
                modifier = zeroModifier.width(
                    AppTheme.spaces.box.insetLg,
                ),
            )

            // This uses the same isActive && isEnabled condition as the border, so the checked
            // icon and the border always appear together.
            Icon(
                painter = if (isActive && isEnabled) {
                    AssetRefs.icons.checkSquare
                } else {
                    AssetRefs.icons.square
                },
                iconSize = IconSize.SIZE_2XS,
                iconColor = chipBackgroundColorState,
            )
        }
    }
}
