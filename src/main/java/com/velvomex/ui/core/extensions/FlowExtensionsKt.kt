package com.velvomex.ui.core.extensions

import com.velvomex.ui.core.savedstate.WhileSubscribedOrRetained
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Returns a StateFlow that emits initialValue until the upstream emits, with start and stop
 * governed by WhileSubscribedOrRetained.
 */
fun <T> Flow<T>.stateInWhileSubscribed(
    scope: CoroutineScope,
    initialValue: T
): StateFlow<T> = stateIn(
    scope = scope,
    started = WhileSubscribedOrRetained(),
    initialValue = initialValue
)

/**
 * Calls [onViewed] when the first collector starts collecting, once; after the upstream fails it
 * is called again on the next start.
 */
fun <T> Flow<T>.screenViewed(onViewed: () -> Unit): Flow<T> {
    val logged = AtomicBoolean(false)
    return onStart { if (!logged.getAndSet(true)) onViewed() }
        .catch { logged.set(false) }
}

/**
 * Passes this flow's values through; calls [onViewed] when [state] starts being collected and on
 * each of its values, while it holds one.
 */
fun <T, S> Flow<T>.stateViewed(state: StateFlow<S?>, onViewed: () -> Unit): Flow<T> = combine(
    state.onStart { if (state.value != null) onViewed() }.onEach { if (state.value != null) onViewed() },
) { value, _ -> value }
