/*
 * Builds a Coil ImageLoader with hardware bitmaps off, crossfade on and SVG decoding added. The
 * coil tracking flag is read on each build. Only when it is set does the loader also get the
 * injected OkHttp client, the shared memory cache and an ImageRequestListener.
 */
package com.velvomex.coil

import android.content.Context
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.memory.MemoryCache
import com.datamanager.flagging.SharedFeatureFlags
import okhttp3.OkHttpClient

class CoilImageLoaderFactory (
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val sharedFeatureFlags: SharedFeatureFlags,
    private val memoryCache: MemoryCache,
) {

    fun buildImageLoader(): ImageLoader = ImageLoader.Builder(context)
        .allowHardware(false)
        .crossfade(true)
        .components {
            add(SvgDecoder.Factory())
        }.run {
            if (sharedFeatureFlags.isCoilTrackingEnabled()) {
                okHttpClient(okHttpClient)
                memoryCache(memoryCache)
                eventListener(ImageRequestListener())
            } else {
                // When the flag is off, the builder passes through unchanged, so Coil keeps its
                // default client and cache.
                this
            }
        }
        .build()
}
