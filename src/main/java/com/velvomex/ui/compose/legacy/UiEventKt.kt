/*
 * After each successful composition, runs block on a non-null event's value, then marks that event
 * consumed.
 */
package com.velvomex.ui.compose.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.velvomex.android.navigation.event.ConsumableEvent

@Composable
fun <T> LaunchOnEvent(event: ConsumableEvent<T>?, block: T.() -> Unit) {
    SideEffect {
        event?.let {
            block(it.value)
            it.onEventConsumed()
        }
    }
}
