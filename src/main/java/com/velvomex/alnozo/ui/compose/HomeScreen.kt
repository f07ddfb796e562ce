/*
 * Shows the home tabs in a Rail and reports taps to the caller. The three flags decide which tabs
 * Tab.tabs includes. Each tab's text and icon become one RailItem.
 */
package com.velvomex.alnozo.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velvomex.android.sds.compose.components.navigation.rail.Rail
import com.velvomex.android.sds.compose.components.navigation.rail.RailItem

@Composable
fun HomeScreen(
    selectedItem: Tab,
    isMyStashTabEnabled: Boolean = false,
    isFinancialPlansTabEnabled: Boolean = false,
    isLearnTabEnabled: Boolean = false,
    onTabClick: (Tab) -> Unit = {},
) {
    val tabs = remember(isMyStashTabEnabled, isFinancialPlansTabEnabled, isLearnTabEnabled) {
        Tab.tabs(isMyStashTabEnabled, isFinancialPlansTabEnabled, isLearnTabEnabled)
    }

    // This is recomputed when the selection or the tab list changes. If selectedItem is not among
    // the enabled tabs, indexOf returns -1.
    val selectedIndex = remember(selectedItem, tabs) { tabs.indexOf(selectedItem) }

    Rail(
        items = tabs.map { tab ->
            RailItem(
                text = tab.getText(),
                icon = tab.icon,
                onClick = { onTabClick(tab) },
            )
        },
        selectedIndex = selectedIndex
    )
}
