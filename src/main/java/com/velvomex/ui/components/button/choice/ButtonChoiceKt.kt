/*
 * Draws a full-width choice tile: a Box that acts as a button, filled with a container color
 * chosen from its selected and enabled state, and outlined only while selected. The click handler
 * and the color lookup share one interaction source, so the color collection sees the same press
 * and hover interactions that the click produces. Callers supply only the state, the padding, the
 * click action and the inner content.
 */
package com.velvomex.ui.components.button.choice

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.velvomex.android.sds.compose.components.shared.util.collectColorAsState
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

@Composable
fun ButtonChoice(
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(AppTheme.dimens.spacing.base()),
    onClick: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Remembered so that the same source survives recomposition. A new source on each pass would
    // drop any press state that is still in progress.
    val interactionSource = remember { MutableInteractionSource() }
    val containerColor = collectColorAsState(
        ChoiceButtonColors.INSTANCE.colors(isSelected, isEnabled, currentComposer, 0),
        interactionSource
    )

    // No ripple is drawn because indication is null, so feedback comes only from the fill and
    // border. Clickable and background come before padding, so the padded area is both tappable
    // and filled.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.Button,
                onClick = onClick
            )
            .background(containerColor.value, ShapeTokens.containerShape)
            .then(
                if (isSelected) {
                    // Disabled selected choices keep the border, faded to the disabled opacity
                    Modifier.border(
                        Dp(ChoiceButtonDimens.INSTANCE.strokeWidth),
                        if (isEnabled) {
                            AppTheme.colors.borderSelected()
                        } else {
                            AppTheme.colors.borderSelected().copy(alpha = AppTheme.opacity.disabled)
                        },
                        ShapeTokens.containerShape
                    )
                } else {
                    // Unselected tiles add no border and leave the modifier chain unchanged.
                    Modifier
                }
            )
            .fillMaxWidth()
            .padding(contentPadding),
        content = { content() }
    )
}
