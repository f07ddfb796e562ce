package com.velvomex.datapolicy.cache

import com.velvomex.datamanager.Refreshable
import kotlinx.coroutines.flow.Flow

interface DataPolicyCache : Refreshable {

    /**
     * Get stored data under key
     * @param key Key where data is stored
     */
    suspend fun <T : Any> getCachedData(key: String): Flow<T>

    /**
     * Persist data using key
     * @param key Key to store data
     * @param value Data to be cached (persisted)
     * @param expireAfterWriteMillis Time to live of the cached data; null keeps it until evicted
     */
    suspend fun <T> putCachedData(key: String, value: T, expireAfterWriteMillis: Long? = null)

    /**
     * Evict all regex matched cached data; the default matches every key, so leaving out regex
     * evicts the whole cache.
     * @param regex Regex of the keys to be evicted
     */
    suspend fun evictAll(regex: Regex = Regex(".*"))

    suspend fun evictKey(key: String)

    suspend fun hasCachedData(key: String): Boolean
}
