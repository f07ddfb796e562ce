/*
 * Draws a full-width clickable choice tile. Its background color follows both the selected flag
 * and the tile's interaction state, and it gains a rounded border while selected. One remembered
 * interaction source is shared by the clickable modifier and rememberStateColor, so the color is
 * computed from the same interactions the click handler receives.
 */
package com.velvomex.android.sds.compose.components.button.choice

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import com.velvomex.android.sds.compose.components.button.choice.utils.ChoiceButtonDimens
import com.velvomex.android.sds.compose.components.button.choice.utils.ChoiceButtonStyles
import com.velvomex.android.sds.compose.components.shared.util.rememberStateColor
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun ChoiceButtonContent(
    selected: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(
        SdsTheme.getSpatial().spacing.large
    ),
    onClick: () -> Unit = { },
    content: @Composable () -> Unit
) {

    // This is remembered so the same source survives recomposition; a fresh one each time would
    // drop the interaction state that feeds the color.
    val interactionSource = remember { MutableInteractionSource() }
    // The colors are rebuilt from the current selected value on every composition, and the
    // resulting State is read through backgroundColor.
    val stateColor = rememberStateColor(
        ChoiceButtonStyles.createColors(selected),
        interactionSource
    )
    // Background and border come before fillMaxWidth and padding, so they cover the whole tile
    // while the padding only insets the content.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
            .background(
                backgroundColor(stateColor),
                shape = CornerRadius.cornerRadiusMedium()
            )
            .then(
                if (selected) {
                    // The border uses the same corner shape as the background so their edges line
                    // up.
                    Modifier.border(
                        ChoiceButtonDimens.getBorderWidth(),
                        SdsTheme.getColors().border,
                        shape = CornerRadius.cornerRadiusMedium()
                    )
                } else {
                    // The empty Modifier leaves the chain unchanged when the tile is not selected.
                    Modifier
                }
            )
            .fillMaxWidth()
            .padding(
                contentPadding
            )
    ) {
        content()
    }
}

/**
 * Reading value here during composition subscribes the caller, so a color change triggers
 * recomposition.
 */
private fun backgroundColor(state: State<Color>): Color = state.value
