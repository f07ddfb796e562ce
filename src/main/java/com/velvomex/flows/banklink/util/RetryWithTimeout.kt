/*
 * Counts polling attempts and delays before each poll. Once the limit is reached it calls
 * onMaxAttempts instead. reset restarts the count.
 */
package com.velvomex.flows.banklink.util

import java.time.Duration
import kotlinx.coroutines.delay

class RetryWithTimeout(
    private val maxAttempts: Int,
    private val delayMs: Duration,
) {
    private var attemptCount = 0

    suspend fun execute(
        poll: () -> Unit,
        onMaxAttempts: () -> Unit
    ) {
        // The increment happens after the check. With maxAttempts 3, calls one to three poll, and
        // the fourth and later calls run onMaxAttempts.
        if (attemptCount++ >= maxAttempts) {
            onMaxAttempts()
        } else {
            delay(delayMs.toMillis())
            poll()
        }
    }

    fun reset() {
        attemptCount = 0
    }
}
