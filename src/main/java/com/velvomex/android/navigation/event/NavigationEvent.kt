package com.velvomex.android.navigation.event

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A one-shot effect for the view (navigate, show an alert, hide the keyboard): [data] is what the
 * view acts on, and [call] marks the event handled, so it is acted on once.
 */
class NavigationEvent(
    val data: Any?,
    private val onHandled: () -> Unit,
) {
    fun call() = onHandled()

    fun onConsumed() = onHandled()
}

/**
 * An alert for the view to show, carried as a navigation event.
 */
typealias AlertModel = NavigationEvent

/**
 * Puts [model] in [flow] for the view to show.
 */
fun <T> emitAlert(flow: MutableStateFlow<T?>, model: T) {
    flow.value = model
}

/**
 * A flow holding no event until one is sent.
 */
fun <T> createUiEventFlow(): MutableStateFlow<T?> = MutableStateFlow(null)
