package com.velvomex.ui.core.extensions

import com.velvomex.android.navigation.event.ConsumableEvent

/**
 * Runs [action] with the event's value and marks the event consumed; a null event does nothing.
 */
fun <T> ConsumableEvent<T>?.on(action: (T) -> Unit) {
    if (this == null) return
    onEventConsumed()
    action(value)
}

/**
 * [on] in call form: `on(state.event) { ... }`.
 */
@JvmName("onEvent")
fun <T> on(event: ConsumableEvent<T>?, action: (T) -> Unit) = event.on(action)
