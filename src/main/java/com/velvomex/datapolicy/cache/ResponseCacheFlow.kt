package com.velvomex.datapolicy.cache

import arrow.core.Either
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

class ResponseCacheFlow(
    private val objectCache: DataPolicyCache,
    private val cacheKey: String,
    private val cacheTtl: Long,
    private val upstreamFlow: Flow<Either<List<ErrorDetail>, Any?>>,
    private val fetcher: suspend () -> Either<List<ErrorDetail>, Any?>,
) : Flow<Either<List<ErrorDetail>, Any?>> {

    companion object {
        /**
         * Emitted only when the cache is empty, so the merged flow is never silent.
         */
        val defaultErrors = listOf(
            ErrorDetail(
                -100,
                "Use onEachFromCache, this error should be ignored by consumers.",
            ),
        )

        /** The Left value that marks an empty cache: [defaultErrors]. */
        fun emptyList() = defaultErrors
    }

    /**
     * Kept per instance, so it carries over between collections. Once one fetch has succeeded,
     * later collections call the fetcher only when the cache has no data.
     */
    private val fetched = AtomicBoolean(false)

    override suspend fun collect(collector: FlowCollector<Either<List<ErrorDetail>, Any?>>) {
        val initFlow: Flow<Either<List<ErrorDetail>, Any?>> = flow {
            // If we don't have cached value, start with a defaultError, so the flow won't be empty if
            // we never get one from an upstream
            if (!objectCache.hasCachedData(cacheKey)) {
                emit(ErrorResults.fromErrors(defaultErrors))
            }
        }
        val responseFlow: Flow<Either<List<ErrorDetail>, Any?>> = objectCache.getCachedData<Any>(cacheKey).map {
            ErrorResults.wrapValue(it)
        }
        val upstream = upstreamFlow
            .onStart {
                suspend fun fetch() {
                    val response = fetcher()
                    // Emitting inside onStart sends the fetched response through the same filter
                    // and mapNotNull as upstream items.
                    emit(response)

                    // An error leaves the flag false, so the next collection fetches again.
                    if (response.isRight()) {
                        fetched.set(true)
                    }
                }

                // If we don't have cached data, or we haven't been able to fetch at least once
                if (!objectCache.hasCachedData(cacheKey) || !fetched.get()) {
                    fetch()
                }
            }
            // If we already have cached data, ignore errors
            .filter { it.isRight() || !objectCache.hasCachedData(cacheKey) }
            // Store values in the cache and only let errors through
            .mapNotNull {
                val value = it.getOrNull()
                if (it.isRight()) {
                    objectCache.putCachedData(cacheKey, value, cacheTtl)
                    // Successful values are only written to the cache and never emitted from this
                    // chain. Collectors get them as Right values through responseFlow.
                    return@mapNotNull null
                } else {
                    it
                }
            }

        collector.emitAll(
            merge(
                // merge these flows, so we can emit the default value first, then the cache and the any
                // recoverable errors from the network fetch
                initFlow,
                responseFlow,
                upstream,
            ),
        )
    }
}
