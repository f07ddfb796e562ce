package com.velvomex.toolbar

import android.view.View
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the toolbar shows its exclamation badge, and the badge view itself.
 */
interface ToolbarExclamationProvider {
    val stateFlow: StateFlow<ExclamationState>

    fun setBadgeVisible(visible: Boolean): View
}

/**
 * The toolbar's exclamation badge: shown or not.
 */
data class ExclamationState(val isVisible: Boolean = false)
