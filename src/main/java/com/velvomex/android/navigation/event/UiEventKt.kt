package com.velvomex.android.navigation.event

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * T is unused here, and the payload is always Unit.
 */
fun <T> MutableStateFlow<ConsumableEvent?>.emitEvent() {
    value = ConsumableEvent(
        value = Unit,
        onEventConsumed = { value = null },
    )
}

fun <T> MutableStateFlow<ConsumableEvent?>.emitEvent(eventValue: T?) {
    value = ConsumableEvent(
        value = eventValue,
        onEventConsumed = { value = null },
    )
}

operator fun MutableStateFlow<ConsumableEvent?>.invoke() = emitEvent<Unit>()

operator fun <T> MutableStateFlow<ConsumableEvent?>.invoke(eventValue: T?) = emitEvent(eventValue = eventValue)

fun <T> createStateFlow(initialValue: T) = MutableStateFlow(initialValue)

fun <T> createEmptyStateFlow() = MutableStateFlow<ConsumableEvent?>(null)

/**
 * Emits [eventValue] as a one-shot event: the flow holds it until a collector consumes it.
 */
fun <T> MutableStateFlow<ConsumableEvent?>.emitValueEvent(eventValue: T?) = emitEvent(eventValue)

fun <T> emitValueEvent(flow: MutableStateFlow<ConsumableEvent?>, eventValue: T?) = flow.emitEvent(eventValue)

fun MutableStateFlow<ConsumableEvent?>.triggerEvent() = emitEvent<Unit>()
