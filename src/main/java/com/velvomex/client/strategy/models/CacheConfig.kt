/*
 * Chooses between no HTTP caching and a file cache with a directory and a size limit.
 */
package com.velvomex.client.strategy.models

import java.io.File

public sealed class CacheConfig {
    public object NoCache : CacheConfig()

    public data class FileCache(
        val cacheDirectory: File,
        val maxSize: Long,
    ) : CacheConfig()
}
