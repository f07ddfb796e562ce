package com.velvomex.uicore.progress.extensions

import com.velvomex.base.resources.ResourceIds2
import com.velvomex.uicore.progress.ProgressState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * This extension function on [MutableStateFlow] of type [ProgressState?] to take a [CoroutineScope], another
 * [MutableStateFlow] and an optional delay value with default of 500 ms.
 *
 * Whenever the source flow emits a value for which [condition] is true, [progressViewModel] is set to the target
 * flow [flow] after a delay of [delayMillis]; otherwise the target flow is set to null.
 *
 */
@Suppress("kotlin:S6307")//warning of multiple public emitter
fun MutableStateFlow<ProgressState?>.progressWhile(
    coroutineScope: CoroutineScope,
    flow: MutableStateFlow<ProgressState?>,
    delayMillis: Long = 500,
    progressViewModel: ProgressState = ProgressState(
        style = null,
        clickable = false,
        cancelableOnBack = true,
        messageRes = ResourceIds2.loadingMessage
    ),
    condition: (ProgressState?) -> Boolean
): MutableStateFlow<ProgressState?> {
    // This keeps collecting until coroutineScope is cancelled. The receiver is returned so calls
    // can be chained.
    coroutineScope.launch {
        // collectLatest cancels a pending delay when a new value arrives. With the default 500 ms,
        // a state that matches for only 300 ms never shows progress.
        this@progressWhile.collectLatest {
            if (condition(it)) {
                delay(delayMillis)
                flow.value = progressViewModel
            } else {
                // A non-matching value clears the target at once, with no delay.
                flow.value = null
            }
        }
    }
    return this
}

/**
 * The difference between this and the previous extension that this one extends [StateFlow] instead of extending [MutableStateFlow]
 * However, the use case in here is only when the [MutableStateFlow] is of type [ProgressState] and we are passing
 * an exposed [StateFlow] to be observed
 */
@Suppress("kotlin:S6307")//warning of multiple public emitter
fun StateFlow<ProgressState?>.progressWhile(
    coroutineScope: CoroutineScope,
    flow: MutableStateFlow<ProgressState?>,
    delayMillis: Long = 500,
    progressViewModel: ProgressState = ProgressState(
        style = null,
        clickable = false,
        cancelableOnBack = true,
        messageRes = ResourceIds2.loadingMessage
    ),
    condition: (ProgressState?) -> Boolean
): StateFlow<ProgressState?> {
    // This is the same behavior as the MutableStateFlow overload, for a read-only exposed flow.
    coroutineScope.launch {
        this@progressWhile.collectLatest {
            if (condition(it)) {
                delay(delayMillis)
                flow.value = progressViewModel
            } else {
                flow.value = null
            }
        }
    }
    return this
}
