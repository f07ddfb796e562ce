package com.velvomex.android.sds.compose.components.list.radioitem

import androidx.compose.runtime.Composable

/**
 * The types of badges available on a radio item.
 */
sealed class RadioItemBadge {
    /**
     * Composable that displays the badge slot.
     */
    data class Badge(val badge: @Composable () -> Unit) : RadioItemBadge()
}
