package com.velvomex.android.components.core.media

/**
 * Mirrors Picasso NetworkPolicy values.
 */
enum class NetworkPolicy {
    /**
     * Each value must have a branch in ImageLoaderUtil.toPicassoPolicy. That `when` is exhaustive,
     * so a new value will not compile without one.
     */
    NO_CACHE,
    NO_STORE,
    OFFLINE,
}
