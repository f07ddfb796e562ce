/*
 * Keeps an in-memory copy of third-party properties mirrored from a data policy cache and streams
 * their changes. At construction, one coroutine per key collects that key's cached value, replaces
 * its stored pair and publishes it to a state flow under a mutex. Writes go through the cache
 * asynchronously, so they appear only once the cache re-emits them.
 */
package com.velvomex.thirdparty.properties

import android.util.Log
import com.velvomex.datapolicy.cache.DataPolicyCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ThirdPartyPropertyRepositoryImpl(
    private val objectCache: DataPolicyCache,
    private val scope: CoroutineScope,
) : ThirdPartyProperties {
    /**
     * Holds at most one pair per key.
     */
    private val properties: MutableSet<Pair<ThirdPartyPropertyKey, String>> = mutableSetOf()
    private val propertyFlow = MutableStateFlow<Pair<ThirdPartyPropertyKey, String>?>(null)
    private val mutex = Mutex()

    init {
        ThirdPartyPropertyKey.entries.map { thirdPartyPropertyKey ->
            scope.launch {
                // Get current property if exists
                objectCache.getCachedData<String>(thirdPartyPropertyKey.key)
                    .map { thirdPartyPropertyKey to it }
                    .distinctUntilChanged()
                    .onEach { Log.d("PropertyRepository", "onPropertyChange: ${it.first} = ${it.second}") }
                    .collect {
                        mutex.withLock {
                            synchronized(properties) {
                                // Dropping the old pair first keeps one value per key, since a set
                                // of pairs would otherwise keep both old and new values.
                                properties.removeAll { p -> p.first == it.first }
                                properties.add(it)
                            }
                            // Set while holding the mutex, so it cannot change while
                            // onPropertyChangeFlow replays the set.
                            propertyFlow.value = it
                        }
                    }
            }
        }
    }

    /**
     * Suspends for as long as the merged flow stays active, calling function with the key string
     * for each snapshot entry and each later change.
     */
    override suspend fun edit(function: (String, String) -> Unit) = onPropertyChangeFlow().collect { (op, it) -> function(op.key, it) }

    override fun getProperties(): Map<ThirdPartyPropertyKey, String> = synchronized(properties) { properties.toMap() }

    override fun setProperty(key: ThirdPartyPropertyKey, value: String?) {
        Log.d("PropertyRepository", "addProperty: $key = $value")
        scope.launch {
            // The cache write is not awaited, so getProperties does not reflect it right away.
            objectCache.putCachedData(key.key, value)
        }
    }

    suspend fun onPropertyChangeFlow(): Flow<Pair<ThirdPartyPropertyKey, String>> = merge(
        // First emit all properties already added
        flow {
            mutex.withLock {
                properties.forEach { emit(it) }
            }
        },
        // Then emit all properties added or edited
        propertyFlow.filterNotNull(),
    ).distinctUntilChanged()

    companion object
}
