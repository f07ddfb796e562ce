package com.velvomex.datamanager.global

import com.velvomex.datamanager.Refreshable
import java.io.IOException
import okhttp3.OkHttpClient

/**
 * Keeps track of all known [OkHttpClient] instances to be handled by
 * [Refreshable] implementation.
 */
class HttpClientRegistry : Refreshable {

    /**
     * A linked set, so registering the same client twice keeps one entry and iteration follows
     * registration order.
     */
    private val clients: MutableSet<OkHttpClient> = linkedSetOf()

    /**
     * Ensures every [OkHttpClient] tracked by this registry is cancelled.
     */
    fun cancelAllRequests() = clients.forEach { httpClient ->
        httpClient.dispatcher
            .cancelAll()
    }

    /**
     * Closes cache directories tracked by this registry.
     */
    fun closeCaches() = clients.forEach { httpClient ->
        httpClient.cache?.close()
    }

    override fun refresh() {
        // An IOException from any cache is swallowed, so refresh never fails on it, and the
        // caches that follow are still closed.
        clients.forEach { httpClient ->
            try {
                httpClient.cache?.close()
            } catch (e: IOException) {
                // no-op
            }
        }
    }

    /**
     * Registers the specified [OkHttpClient]
     *
     * @param client [OkHttpClient] to be added.
     */
    fun register(client: OkHttpClient) {
        clients += client
    }
}
