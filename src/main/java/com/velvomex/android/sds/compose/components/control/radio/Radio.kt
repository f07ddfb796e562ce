package com.velvomex.android.sds.compose.components.control.radio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.velvomex.android.sds.compose.components.control.base.rememberControlColorState
import com.velvomex.android.sds.compose.components.control.radio.util.RadioColors
import com.velvomex.android.sds.compose.components.control.radio.util.RadioColors.RadioDimensions

/**
 * A radio button: a ring, with a dot inside while [checked]. A tap reports the opposite of
 * [checked] to [onCheckedChange]; with no callback the radio takes no taps.
 */
@Composable
fun Radio(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val colors = if (enabled) RadioColors.colors() else RadioColors.disabledColors()
    val color by rememberControlColorState(colors, checked, enabled, interactionSource)
    // The ring is innerSize across and the dot outerSize, as RadioDimensions gives them.
    Box(
        modifier = modifier
            .size(RadioDimensions.innerSize)
            .selectable(
                selected = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled && onCheckedChange != null,
                role = Role.RadioButton,
                onClick = { onCheckedChange?.invoke(!checked) },
            )
            .border(RadioDimensions.borderWidth, color, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        if (checked) {
            Box(Modifier.size(RadioDimensions.outerSize).background(color, CircleShape))
        }
    }
}
