package com.velvomex.ui.core.extensions

import com.velvomex.ui.core.savedstate.WhileSubscribedOrRetained
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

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
