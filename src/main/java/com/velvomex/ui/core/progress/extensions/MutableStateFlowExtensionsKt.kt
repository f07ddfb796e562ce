/*
 * Turns a state flow into a delayed progress signal. Each collected value is tested by the
 * predicate: on false the shared progress flow is cleared at once, and on true it is set to the
 * given model after a delay. Both overloads launch the collection in the caller's scope and return
 * the receiver for chaining.
 */
package com.velvomex.ui.core.progress.extensions

import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun MutableStateFlow<*>.progressWhile(
    coroutineScope: CoroutineScope,
    flow: MutableStateFlow<ProgressViewModel?>,
    delayMillis: Long = 500L,
    progressViewModel: ProgressViewModel = ProgressViewModel(
        message = null,
        isInterceptBackButtonClick = true,
        parentViewGroupId = android.R.id.content,
    ),
    condition: (Any?) -> Boolean,
): MutableStateFlow<*> {
    coroutineScope.launch loadingCollection@{
        // collectLatest cancels a pending delay when a new value arrives. With the 500 ms default,
        // a loading value replaced after 300 ms by a non-matching one only sets null, so progress
        // never appears.
        collectLatest forMutableStateFlow@{ value ->
            when (condition(value)) {
                false -> flow.value = null
                true -> {
                    delay(delayMillis)
                    // Still running after the delay: show the progress
                    flow.value = progressViewModel
                }
            }
        }
    }

    return this
}

/**
 * Collects this flow and publishes [progressViewModel] to [flow] while [condition] holds, or null otherwise.
 * @param delayMillis delay before the progress is published.
 */
fun StateFlow<*>.progressWhile(
    coroutineScope: CoroutineScope,
    flow: MutableStateFlow<ProgressViewModel?>,
    delayMillis: Long = 500,
    progressViewModel: ProgressViewModel = ProgressViewModel(
        message = null,
        isInterceptBackButtonClick = true,
        parentViewGroupId = android.R.id.content,
    ),
    condition: (Any?) -> Boolean,
): StateFlow<*> {
    // Collecting a StateFlow never completes, so this job runs until the scope is cancelled.
    coroutineScope.launch loadingCollection@{
        collectLatest forMutableStateFlow@{ value ->
            when (condition(value)) {
                false -> flow.value = null
                true -> {
                    delay(delayMillis)
                    // Still running after the delay: show the progress
                    flow.value = progressViewModel
                }
            }
        }
    }

    return this
}
