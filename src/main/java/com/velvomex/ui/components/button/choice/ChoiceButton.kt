/*
 * Draws a full-width, clickable, selectable box that wraps arbitrary content. Its background
 * colour comes from ChoiceButtonColors for the selected and enabled flags, and rememberStateColor
 * resolves it together with the interaction source that the clickable reports to. A selected
 * button also gets a border, which is dimmed by the theme's disabled opacity when the button is
 * not enabled.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

import com.velvomex.android.sds.compose.components.shared.util.rememberStateColor
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun ChoiceButton(
    selected: Boolean = false,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(all = SdsTheme.spatial.padding.contentPadding),
    onClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The source is remembered so that one instance survives recomposition and is shared by
    // clickable and rememberStateColor.
    val interactionSource = remember { MutableInteractionSource() }
    val color by rememberStateColor(ChoiceButtonColors.INSTANCE.colors(selected, enabled, currentComposer, 0), interactionSource)
    val cornerRadius = CornerRadius.medium
    // Clickable, background and border come before padding, so contentPadding insets only the
    // content, and the click and colour area spans the whole box. Because indication is null,
    // there is no ripple, and any press feedback can only come through the state colour.
    val boxModifier =
        Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .background(color = color, shape = cornerRadius)
            .then(
                if (selected) {
                    Modifier.border(
                        width = Dp(ChoiceButtonDimens.INSTANCE.strokeWidth),
                        color = if (enabled) {
                            SdsTheme.colors.borderSelected()
                        } else {
                            // A selected but disabled button keeps its selection border at reduced
                            // alpha instead of losing it.
                            SdsTheme.colors.borderSelected().copy(alpha = SdsTheme.opacity.disabled)
                        },
                        shape = cornerRadius,
                    )
                } else {
                    // The empty Modifier leaves the chain unchanged for unselected buttons.
                    Modifier
                },
            )
            .fillMaxWidth()
            .padding(contentPadding)

    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
