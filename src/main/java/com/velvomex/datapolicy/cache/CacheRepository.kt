package com.velvomex.datapolicy.cache

import arrow.core.Either
import com.velvomex.datapolicy.event.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 *  Cache Repository: data cache and delivery management
 */
interface CacheRepository {

    /** Refresh intervals default to one minute. */
    fun observeCachedDataFiltered(
        scope: CoroutineScope,
        cacheKey: String,
        cacheTtl: Long = 60000L,
        topicIds: List<Event.TopicId>,
        eventFilter: (Event) -> Boolean,
        fetcher: suspend () -> Either<*, *>,
    ): Flow<Either<*, *>>

    suspend fun deleteCachedData(key: String)

    /**
     * The cached answer of [initLoader] under [key]; a [forceRefresh] or an answer older than
     * [timeToLive] (one minute unless given) loads it again.
     */
    suspend fun <T : Either<*, *>> getCachedData(
        key: String,
        forceRefresh: Boolean = false,
        timeToLive: Long = 60000L,
        initLoader: suspend () -> T,
    ): T

    fun observeCachedData(
        scope: CoroutineScope,
        cacheKey: String,
        cacheTtl: Long = 60000L,
        fetcher: suspend () -> Either<*, *>,
    ): Flow<Either<*, *>>
}
