package com.velvomex.android.navigation.event

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * T is unused here, and the payload is always Unit.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<ConsumableEvent<T>?>.emitEvent() {
    value = ConsumableEvent(
        value = Unit as T,
        onEventConsumed = { value = null },
    )
}

fun <T> MutableStateFlow<ConsumableEvent<T>?>.emitEvent(eventValue: T) {
    value = ConsumableEvent(
        value = eventValue,
        onEventConsumed = { value = null },
    )
}

operator fun MutableStateFlow<ConsumableEvent<Unit>?>.invoke() = emitEvent()

operator fun <T> MutableStateFlow<ConsumableEvent<T>?>.invoke(eventValue: T) = emitEvent(eventValue = eventValue)

fun <T> createStateFlow(initialValue: T) = MutableStateFlow(initialValue)

fun <T> createEmptyStateFlow() = MutableStateFlow<ConsumableEvent<T>?>(null)

fun <T> emitValueEvent(stateFlow: MutableStateFlow<ConsumableEvent<T>?>, value: T) = stateFlow.emitEvent(value)

/**
 * The Unit event in the plain form, as emitValueEvent is called.
 */
@JvmName("emitEventIn")
fun <T> emitEvent(stateFlow: MutableStateFlow<ConsumableEvent<T>?>) = stateFlow.emitEvent()

@JvmName("emitValueEventOn")
infix fun <T> MutableStateFlow<ConsumableEvent<T>?>.emitValueEvent(value: T) = emitEvent(value)

fun MutableStateFlow<ConsumableEvent<Unit>?>.triggerEvent() = emitEvent()

/** A screen event that carries no value, as a view model's state flow holds it until consumed. */
typealias EmptyEventFlow = MutableStateFlow<ConsumableEvent<Unit>?>

/** A screen event that carries a value, held until consumed. */
typealias ValueEventFlow<T> = MutableStateFlow<ConsumableEvent<T>?>
