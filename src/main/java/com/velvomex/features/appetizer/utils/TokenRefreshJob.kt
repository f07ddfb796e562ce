/*
 * Keeps an access token fresh with a coroutine that waits until one minute before expiry,
 * refreshes the session, exchanges it for a new token, hands that token to a callback and then
 * repeats. listenForRefresh stores the launched job in refreshJob and stop() cancels it; a second
 * listen call replaces the stored reference, so stop() cancels only the newest job. Start, stop
 * and each delay computation are logged to Datadog.
 */
package com.velvomex.features.appetizer.utils

import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.oauth.OAuthApi
import com.velvomex.utils.coroutine.DispatcherProvider
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TokenRefreshJob(
        private val datadogEventFactory: DatadogLogger,
        private val tokenManager: OAuthApi,
        private val dispatcherProvider: DispatcherProvider
) {

    private var refreshJob: Job? = null

    // Time left until one minute before the access token expires, never negative.
    suspend fun expireTimeMillis(): Long {
        val nowDate = Date()
        // Throws if logout() returns null or its expiresAt is null. For example, an expiry 10
        // minutes away gives 600000 − 60000 = 540000 ms, and one 30 s away gives −30000, which is
        // clamped to 0 so the refresh runs at once.
        val tokenMetaData = tokenManager.logout()!!
        val refreshGrace = TimeUnit.MINUTES.toMillis(1)
        val expire = tokenMetaData.expiresAt!!.time
        val refreshDelay: Long = (expire - nowDate.time - refreshGrace)
        val computedDelay = if (refreshDelay <= 0) 0 else refreshDelay
        logManualRefresh(nowDate, expire, computedDelay)
        return computedDelay
    }

    fun listenForRefresh(scope: CoroutineScope, onRefresh: (accessToken: String?) -> Unit) {
        logRefreshStart()
        refreshJob = scope.launch(dispatcherProvider.defaultDispatcher) {
            // Ends the job without refreshing when no token metadata is available, which also
            // keeps the first expireTimeMillis call from throwing.
            tokenManager.logout() ?: return@launch
            if (!isActive) return@launch

            delay(expireTimeMillis())
            val refresh = tokenManager.refreshSession()
            var newAccessToken = tokenManager.exchangeCode(refresh)
            while (true) {
                // The callback runs on the IO dispatcher, and the isActive check after it lets
                // stop() end the loop between rounds.
                withContext(dispatcherProvider.ioDispatcher) {
                    onRefresh(newAccessToken)
                }
                if (!isActive) return@launch
                delay(expireTimeMillis())
                val refresh1 = tokenManager.refreshSession()
                newAccessToken = tokenManager.exchangeCode(refresh1)
            }
        }
    }

    fun logRefreshStart() {
        val map = mapOf(
                "startTime" to Date().time
        )
        datadogEventFactory.logAction(
                "access_token_refresh_start",
                map
        )
    }

    fun logRefreshStop() {
        datadogEventFactory.logAction(
                "access_token_refresh_stop",
                mapOf("stopTime" to Date().time)
        )
    }

    fun logManualRefresh(now: Date, expire: Long, delay: Long) {
        datadogEventFactory.logAction(
                "access_token_manual_refresh",
                mapOf(
                        "token_refresh_current_time" to now.time,
                        "token_refresh_expire_time_ms" to expire,
                        "token_refresh_delay_time_ms" to delay
                )
        )
    }

    fun stop() {
        logRefreshStop()
        refreshJob?.cancel()
        refreshJob = null
    }
}
