package com.velvomex.uicore.extensions

import kotlinx.coroutines.flow.FlowCollector

/** Enables the callback while the back stack holds exactly one entry. */
internal class BackStackCountCollector(
    private val callback: BackPressCallback,
) : FlowCollector<Int> {
    override suspend fun emit(backStackCount: Int) {
        // Zero or more than one entry disables it, restoring default back handling.
        callback.isEnabled = backStackCount == 1
    }
}
