package com.velvomex.datapolicy.cache

import arrow.core.Either
import com.velvomex.datapolicy.ResetLazily
import com.velvomex.datapolicy.event.Event
import com.velvomex.datapolicy.event.EventJet
import com.velvomex.datapolicy.event.HttpResourceModifyEvent
import com.velvomex.datapolicy.event.RefreshCompleteEvent
import com.velvomex.datapolicy.event.RefreshStartEvent
import com.velvomex.repo.shared.ErrorResults
import com.velvomex.repo.shared.error.ErrorDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class ResponseCacheImpl(
    val eventJet: EventJet,
    private val objectCache: DataPolicyCache,
    private val coroutineScope: CoroutineScope,
) : CacheRepository {

    private val transferConfirmRules = listOf("POST" to Regex(""".*/moneyMovements/api/v1/users/.*/transfers/confirm"""))

    private val skipFilter: (Any?) -> Boolean = { event -> isUnmatchedEvent(event as Event) }

    init {
        // Any resource modification invalidates every cache fill flag
        coroutineScope.launch {
            // Clears the fill flag of every key at once, not only keys tied to the modified
            // resource.
            eventJet.observeTopic(HttpResourceModifyEvent.eventName)
                .filter(skipFilter)
                .collect { objectCache.evictAll(Regex("cache_fill_.*")) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeCachedDataFiltered(
        scope: CoroutineScope,
        cacheKey: String,
        cacheTtl: Long,
        topicIds: List<Event.TopicId>,
        eventFilter: (Event) -> Boolean,
        fetcher: suspend () -> Either<*, *>
    ): Flow<Either<*, *>> {
        // Signals completion of the fetch to callers waiting in deleteCachedData
        val internalFetcher: suspend () -> Either<*, *> = {
            fetcher().also {
                // Published in its own coroutine so the fetch result is returned without waiting
                // on the publish.
                scope.launch {
                    eventJet.publish(RefreshCompleteEvent(key = cacheKey))
                }
            }
        }
        val upstream = eventJet.observeTopics(topicIds)
            .filter(skipFilter)
            .filter { event -> if (event is RefreshStartEvent) cacheKey == event.key else eventFilter(event as Event) }
            .conflate()
            .shareIn(scope, ResetLazily(), 1)
            .transform {
                emit(internalFetcher())
            }


        return ResponseCacheFlow(
            objectCache,
            cacheKey,
            cacheTtl,
            upstream as Flow<Either<List<ErrorDetail>, Any?>>,
            { internalFetcher() as Either<List<ErrorDetail>, Any?> }
        )
    }


    override fun observeCachedData(
        scope: CoroutineScope,
        cacheKey: String,
        cacheTtl: Long,
        fetcher: suspend () -> Either<*, *>
    ): Flow<Either<*, *>> = observeCachedDataFiltered(
        scope, cacheKey, cacheTtl,
        listOf(
            Event.TopicId.of(HttpResourceModifyEvent.eventName),
            Event.TopicId.of(RefreshStartEvent.eventName)
        ), {
            if (it is HttpResourceModifyEvent)
                    scope.launch {
                        objectCache.evictKey(cacheKey)
                    }
            true
        },
        fetcher
    )

    override suspend fun deleteCachedData(key: String) {
        eventJet.publish(RefreshStartEvent(key))
        // Suspends until a RefreshCompleteEvent for this key arrives; in this class those are
        // published only after the fetch of a flow with the same cache key returns.
        eventJet.observeTopic(RefreshCompleteEvent.eventName).filter { (it as RefreshCompleteEvent).key == key }.first()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Either<*, *>> getCachedData(key: String, forceRefresh: Boolean, ttl: Long, fetcher: suspend () -> T): T {
        val ongoingCacheKey = "ongoing_$key"
        //get cacheFlag status. If forceRefresh is false, only returns true if cacheFlag is true
        val cacheFlag = !forceRefresh && objectCache.hasCachedData("cache_fill_${key}")

        //If cacheFlag is false, evict each cached flag and data associated with this request
        if(!cacheFlag){
            evict(key)
            evict(ongoingCacheKey)
            evict("cache_fill_${key}")
        }

        //cache that the current key is filling the cache
        objectCache.putCachedData("cache_fill_${key}", Unit)

        if(objectCache.hasCachedData(ongoingCacheKey) &&  !objectCache.hasCachedData(key)){
            //If there is an ongoing call of this request and the cached data isn't present,
            //then we block the caller to get data from the downstream call
            return objectCache.getCachedData<Flow<*>>(ongoingCacheKey).first().first() as T
        } else {
            //Cache a placeholder for this ongoing call
            val ongoingCall =MutableSharedFlow<T>(replay = 1)
            // Stored before fetching so a concurrent caller for the same key can wait on this flow
            // instead of fetching again.
            objectCache.putCachedData(ongoingCacheKey, ongoingCall.asSharedFlow())

            //If cached data is present, then get data from cache otherwise call fetcher.
            // Afterwards, cache data if present and destroy the ongoing call cached value
            val cachedData = if (objectCache.hasCachedData(key)) {
                // The entry is taken out here and stored again below with a fresh ttl.
                objectCache.getCachedData<Any>(key).map { ErrorResults.wrapValue(it) as T }.first()
            } else{
                try {
                    fetcher()
                } catch (e: Throwable) {
                    evict(ongoingCacheKey)
                    throw e
                }
            }

            // Only Right results are cached, with the given ttl; a Left is still returned and
            // emitted to waiters.
            if(cachedData.isRight()){
                objectCache.putCachedData(key, cachedData.getOrNull(), ttl)
            }

            // Emitted before the placeholder is evicted, so callers that joined this call receive
            // this result.
            ongoingCall.emit(cachedData)
            evict(ongoingCacheKey)
            return cachedData
        }
    }


    private suspend fun evict(key: String) {
        objectCache.evictKey(key)
    }

    //returns false for events that must not clear the cache
    private fun isUnmatchedEvent(event: Event): Boolean {
        // A POST whose URL contains the transfer-confirm path returns false, so that modification
        // neither clears fill flags nor triggers a refresh. Example: POST
        // ".../moneyMovements/api/v1/users/42/transfers/confirm" is dropped.
        if (event is HttpResourceModifyEvent) {
            transferConfirmRules.forEach { (method, regex) ->
                if (event.method == method && regex.containsMatchIn(event.url)) return false
            }
        }
        return true
    }

    private companion object
}
