/*
 * Renders a navigation rail from a list of entries, making one chip per entry that is marked
 * selected when its position matches selectedIndex and that runs that entry's own click action.
 */
package com.velvomex.ui.components.navigation.rail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The navigation rail: a divider above a full-width row of equally weighted nav chips,
 * one per [RailItem]. The chip at [selectedIndex] is shown as selected.
 */
@Composable
fun NavigationRail(railItems: List<RailItem>, selectedIndex: Int = 0) {
    // selectableGroup groups the chips in accessibility semantics, so the selectable chips are
    // announced as one set.
    Column(
        modifier = Modifier.selectableGroup(),
    ) {
        Divider()

        Row(
            modifier =
                Modifier
                    .background(SdsTheme.colors.background)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Selection is by position, so with the default of 0 the first entry is selected; an
            // index outside the list, such as -1 or 3 with three entries, selects no chip, and an
            // empty list leaves an empty row under the divider.
            for ((i, item) in railItems.withIndex()) {
                // weight(1f) gives each chip an equal share of the row width, for example a
                // quarter each with four entries.
                navChip(
                    modifier = Modifier.weight(1f),
                    text = item.text,
                    icon = item.icon,
                    selected = i == selectedIndex,
                    secondaryText = item.labelText,
                    onClick = { item.onClick() },
                )
            }
        }
    }
}
