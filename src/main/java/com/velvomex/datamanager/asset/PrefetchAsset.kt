package com.velvomex.datamanager.asset

import coil.request.CachePolicy
import okhttp3.HttpUrl

/**
 * The data class used to interact with Coil's asset
 * cache.
 *
 * @param url The constructed URL for this asset.
 * @param diskCachePolicy The policy for loading/caching this
 * asset on disk.
 * @param memoryCachePolicy The policy for loading/caching this
 * asset in memory.
 * @param networkCachePolicy The policy for generating/fetching
 * this asset remotely.
 */
data class PrefetchAsset(
    val url: HttpUrl,
    val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val networkCachePolicy: CachePolicy = CachePolicy.ENABLED,
)
