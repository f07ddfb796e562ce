/*
 * Retries block with a 1-based attempt number and a fixed delay until predicate accepts a result.
 */
package com.velvomex.base.util

import kotlinx.coroutines.delay

suspend fun <T> retryWithPredicate(
    times: Int,
    delayMillis: Long,
    predicate: suspend (T) -> Boolean,
    block: suspend (Int) -> T
): T {
    for (currentAttempt in 1 until times) {
        val result = block(currentAttempt)
        if (predicate(result)) {
            return result
        } else {
            delay(delayMillis)
        }
    }
    // The final attempt is returned unchecked; times of 1 or less run block once.
    return block(times)
}
