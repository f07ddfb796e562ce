package com.velvomex.utils.network

/**
 * Retries a failed request up to [maxRetries] times, waiting [timeToWaitBetweenRetries] ms
 * between attempts. The count rises on every failure, so once it passes [maxRetries] every error
 * goes through.
 */
open class RetryPolicy(
    private val maxRetries: Int = 3,
    val timeToWaitBetweenRetries: Long = 1000L,
) {
    var retryCount = 0
        private set

    fun increaseRetryCount() {
        retryCount++
    }

    open fun canTryAgainOnThisError(throwable: Throwable): Boolean = retryCount <= maxRetries
}
