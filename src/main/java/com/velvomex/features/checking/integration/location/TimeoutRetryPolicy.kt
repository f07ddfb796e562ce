/*
 * Retry rule that permits only TimeoutException failures and reports a 1000 ms delay between
 * attempts.
 */
package com.velvomex.features.checking.integration.location

import com.velvomex.utils.network.NetworkRetryPolicy
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class TimeoutRetryPolicy : NetworkRetryPolicy {
    override fun getDelayMillis(): Int = TimeUnit.SECONDS.toMillis(1).toInt()

    private val maxAttempts = 3
    /**
     * Kept per instance and never reset, so shouldRetry returns false once onRetry has run three
     * times on that instance.
     */
    private var attemptCount = 0

    override fun onRetry() {
        attemptCount += 1
    }

    override fun shouldRetry(throwable: Throwable): Boolean =
        attemptCount < maxAttempts && throwable is TimeoutException
}
