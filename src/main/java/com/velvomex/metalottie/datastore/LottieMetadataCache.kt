/*
 * Keeps up to 20 LottieMetadata entries keyed by Int, evicting the least recently used entry
 * first.
 */
package com.velvomex.metalottie.datastore

import androidx.collection.LruCache
import com.velvomex.metalottie.model.LottieMetadata

internal object LottieMetadataCache {

    private val cache = LruCache<Int, LottieMetadata>(20)

    /**
     * contains goes through get, so checking a key also marks that entry as recently used.
     */
    operator fun contains(key: Int) = get(key) != null
    operator fun get(key: Int): LottieMetadata? = cache[key]
    operator fun set(key: Int, lottieMetadata: LottieMetadata) {
        cache.put(key, lottieMetadata)
    }
}
