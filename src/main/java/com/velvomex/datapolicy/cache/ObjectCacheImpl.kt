/*
 * Keeps one state flow per string key, so readers subscribe to a key and see each new value, and
 * eviction sets the value back to null instead of removing the flow. One mutex guards both maps,
 * and optional expiry runs as delayed coroutines on the outer scope.
 */
package com.velvomex.datapolicy.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ObjectCacheImpl(
  private val externalScope: CoroutineScope,
) : DataPolicyCache {
  private val cachedData = mutableMapOf<String, MutableStateFlow<Any?>>()
  private val expirationJobs = mutableMapOf<String, Job>()
  private val mutex = Mutex()

  override fun refresh() {
    // Fire-and-forget: this returns before the eviction has run.
    externalScope.launch { evictAll() }
  }

  override suspend fun <T> putCachedData(
    key: String,
    value: T,
    expireAfterWriteMillis: Long?,
  ) {
    mutex.withLock {
      // Reusing an existing flow keeps collectors that subscribed earlier through getCachedData
      // attached.
      val stream = cachedData.getOrPut(key) { MutableStateFlow(null) }
      stream.update { value }
      updateAutoEviction(key, expireAfterWriteMillis)
    }
  }

  override suspend fun evictAll(
    regex: Regex,
  ) {
    mutex.withLock {
      val keys = cachedData.keys.filter { regex.containsMatchIn(it) }
      keys.forEach { key ->
        expirationJobs[key]?.cancel()
        cachedData[key]?.update { null }
      }
    }
  }

  override suspend fun hasCachedData(key: String): Boolean =
    mutex.withLock {
      // A stored null counts as absent, so putting null makes this false.
      cachedData[key]?.value != null
    }

  @Suppress("UNCHECKED_CAST")
  override suspend fun <T : Any> getCachedData(key: String): Flow<T> =
    mutex.withLock {
      // Nulls are skipped, so eviction hides the value without ending the flow, and a mismatched T
      // surfaces as a cast error in the collector.
      cachedData.getOrPut(key) { MutableStateFlow(null) }.mapNotNull { it }.map { it as T }
    }

  override suspend fun evictKey(key: String) {
    mutex.withLock {
      expirationJobs[key]?.cancel()
      cachedData[key]?.update { null }
    }
  }

  private suspend fun launchExpiration(
    key: String,
    expireAfterWriteMillis: Long,
  ) = externalScope.launch {
    // Cancelling this job during the delay stops the eviction.
    delay(expireAfterWriteMillis)

    mutex.withLock {
      cachedData[key]?.update { null }
      expirationJobs.remove(key)
    }
  }

  private suspend fun updateAutoEviction(
    key: String,
    expireAfterWriteMillis: Long?,
  ) {
    // A rewrite restarts the timer: put with 5000 ms, rewrite at 3000 ms with 5000 ms, and the
    // value expires at 8000 ms.
    expirationJobs[key]?.cancel()
    if (expireAfterWriteMillis != null) {
      expirationJobs[key] =
        launchExpiration(
          key = key,
          expireAfterWriteMillis = expireAfterWriteMillis,
        )
    }
  }
}
