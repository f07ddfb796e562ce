package com.velvomex.android.navigation.event

import java.util.UUID

/**
 * A plain class compares by identity, so re-emitting an equal value still updates a StateFlow.
 */
class ConsumableEvent<out T>(
    val value: T,
    private val eventId: Long = UUID.randomUUID().mostSignificantBits,
    val onEventConsumed: () -> Unit,
)

/**
 * The one-shot event under the name the view models and their flows use.
 */
typealias UiEvent<T> = ConsumableEvent<T>
