/*
 * Renders one day cell of a date picker calendar: a centered, clickable day number whose
 * state-layer and text colors follow the enabled and selected flags and the user's interactions,
 * or an empty spacer of the same size when there is no date. A single interaction source drives
 * both the click handling and the two color states, so they react to the same press and hover
 * events.
 */
package com.velvomex.android.sds.compose.components.control.primitives.datechip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.control.datepickercalendar.utils.DatePickerCalendarDimens
import com.velvomex.android.sds.compose.components.control.primitives.datechip.utils.DateChipColors
import com.velvomex.android.sds.compose.components.shared.util.collectColorState
import com.velvomex.android.sds.compose.components.shared.util.stateLayer
import com.velvomex.tokenexpress.compose.AppTheme
import java.text.NumberFormat
import java.time.LocalDate

@Composable
fun DateChip(
    date: LocalDate? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    onDateClick: (LocalDate) -> Unit = {},
) {
    // remember keeps the same interaction source across recompositions, so the clickable and both
    // color collectors keep observing one stream.
    val interactionSource = remember { MutableInteractionSource() }
    // Both colors are collected before the null check, so these calls run on every composition
    // whatever the date.
    val stateLayerColor by collectColorState(DateChipColors.stateLayerColors(isSelected), interactionSource)
    val textColor by collectColorState(DateChipColors.textColors(isEnabled, isSelected), interactionSource)

    if (date != null) {
        // Padding comes after size, so the clickable and state-layer area is the chip size minus
        // the small padding on each side.
        Box(
            modifier = Modifier
                .size(DatePickerCalendarDimens.chipSize)
                .padding(AppTheme.spacing.padding.small)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isEnabled,
                    role = Role.Button,
                    onClick = { onDateClick(date) }
                )
                .stateLayer(stateLayerColor),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = formatDayOfMonth(date.dayOfMonth),
                style = AppTheme.typography.label,
                color = textColor
            )
        }
    } else {
        // Keeps the cell size when there is no date to show
        Spacer(Modifier.size(DatePickerCalendarDimens.chipSize))
    }
}

// Formats the day number without grouping separators
private fun formatDayOfMonth(day: Int): String {
    // The integer instance uses the default locale, so digits may differ by locale; in a locale
    // with ASCII digits, day 7 formats as "7".
    val integerInstance = NumberFormat.getIntegerInstance()
    integerInstance.isGroupingUsed = false
    return integerInstance.format(day)
}
