/*
 * Reads the current size, maximum size and keys of Coil's memory cache into a nested map under
 * "coil", fresh on every call.
 */
package com.velvomex.coil

import coil.memory.MemoryCache

class CoilCacheStats(private val memoryCache: MemoryCache) {

    fun getCacheStats(): Map<String, Any?> =
        mapOf(
            "coil" to mapOf(
                "memory_cache_size_bytes" to memoryCache.size,
                "memory_cache_max_size_bytes" to memoryCache.maxSize,
                "memory_cache_keys" to memoryCache.keys,
            ),
        )

    companion object
}
