/*
 * Wraps the bookmark endpoint in a client that builds its Retrofit service holder lazily, on the
 * first call, from the base URL, engine and a bookmark-specific Moshi. Each toggle call runs
 * through Either.catch, so exceptions from the network call come back as a value rather than being
 * thrown. The outcome then goes to ResponseResultMapper, built with the supplied logger, along
 * with a lambda that rejects a null value.
 */
package com.velvomex.client.monolith.bookmark

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.velvomex.client.monolith.bookmark.factory.MoshiFactory
import com.velvomex.client.monolith.bookmark.model.ToggleRequest
import com.velvomex.client.monolith.shared.adapter.ResponseResultMapper
import com.velvomex.client.monolith.shared.converter.SharedConverterFactory
import com.velvomex.client.retrofit.ApiServiceHolder
import com.velvomex.client.retrofit.models.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import java.net.URL

class MonolithBookmarkClient(
    baseUrl: URL,
    clientEngine: ClientEngine,
    eventLogger: ErrorLogger
) {
    /**
     * Gives the property's JVM getter a name other than getService, which the internal method
     * below already uses.
     */
    @get:JvmName("serviceInstance")
    private val service: BookmarkRetrofitService by lazy {
        // Kotlin's lazy is synchronized by default, so concurrent first calls share one holder and
        // one Moshi build.
        createService(baseUrl, clientEngine)
    }

    class BookmarkRetrofitService(
        url: URL,
        clientEngine: ClientEngine,
        serviceClass: Class<BookmarkApi>,
        moshi: Moshi,
        converters: List<SharedConverterFactory>
    ) : ApiServiceHolder<BookmarkApi>(serviceClass, url, clientEngine, moshi, converters)

    /**
     * Any caller of this accessor, including toggleBookmarks, triggers construction of the holder
     * on first use.
     */
    internal fun getService(): BookmarkRetrofitService = this.service

    private fun createService(baseUrl: URL, clientEngine: ClientEngine) =
        BookmarkRetrofitService(
            url = baseUrl,
            clientEngine = clientEngine,
            serviceClass = BookmarkApi::class.java,
            moshi = MoshiFactory().build(),
            converters = listOf(SharedConverterFactory())
        )

    private val adapter = ResponseResultMapper(eventLogger)

    /**
     * A thrown exception never escapes this call: Either.catch turns it into a Left before
     * processResponse sees it; only the lambda's !! can throw, with a NullPointerException on
     * null.
     */
    suspend fun toggleBookmarks(request: ToggleRequest) =
        adapter.processResponse(
            Either.catch { getService().service.toggleBookmarks(body = request) }
        ) {
            // The response body is required
            it!!
        }
}
