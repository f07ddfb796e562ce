/*
 * Runs block with the event's value after each successful recomposition and then consumes it; a
 * null event does nothing.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.velvomex.android.navigation.event.ConsumableEvent

@Composable
fun <T> consumeEvent(
    event: ConsumableEvent<T>?,
    block: (T) -> Unit,
) {
    SideEffect {
        if (event != null) {
            block(event.value)
            event.onEventConsumed()
        }
    }
}
