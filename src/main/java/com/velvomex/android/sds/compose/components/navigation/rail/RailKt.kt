package com.velvomex.android.sds.compose.components.navigation.rail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.compose.components.navigation.primitives.navchip.NavChip
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * Renders a navigation rail with the provided [railItems] and keeps the [selectedItem] (if provided)
 * highlighted
 *
 * @param railItems the list of [RailItem]s to display within the navigation rail
 * @param selectedItem the index of the item to highlight within the navigation
 */
@Composable
fun Rail(
    railItems: List<RailItem>,
    selectedItem: Int = 0,
) {
    // selectableGroup marks the chips as one selection group for accessibility services.
    Column(
        modifier = Modifier.selectableGroup(),
    ) {
        Divider()
        // fillMaxWidth gives the weighted chips the full width to divide.
        Row(
            modifier =
                Modifier
                    .background(AppTheme.colors.surface)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Each chip gets weight 1f, so chips split the row width equally; three items take a
            // third each. Only the chip whose index equals selectedItem is selected, so an
            // out-of-range index highlights none.
            railItems.withIndex().forEach { (index, item) ->
                NavChip(
                    modifier =
                        Modifier
                            .weight(1f),
                    text = item.label,
                    icon = item.icon,
                    isSelected = index == selectedItem,
                    onClick = { item.onClick.invoke() },
                )
            }
        }
    }
}
