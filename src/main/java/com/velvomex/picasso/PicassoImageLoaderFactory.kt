/*
 * Sets up image loading at startup. When the custom flag is on, it installs a Picasso singleton
 * that downloads through the shared OkHttpClient and reports failed requests to Datadog with the
 * request path and Picasso stats. Both ImageLoaderUtil singletons are built afterwards either way.
 */
package com.velvomex.picasso

import android.content.Context
import android.net.Uri
import com.datamanager.flagging.SharedFeatureFlags
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.analytics.api.datadog.ErrorSource
import com.velvomex.android.components.core.media.ImageLoaderUtil as ImageLoaderUtilNew
import okhttp3.OkHttpClient

class PicassoImageLoaderFactory(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val datadogEventLogger: DatadogLogger,
    private val sharedFeatureFlags: SharedFeatureFlags,
    private val picassoStats: PicassoStatsMapper,
    private val imageLoaderUtilProvider: ImageLoaderUtil.Companion.Builder,
    private val imageLoaderUtilProviderNew: ImageLoaderUtilNew.Companion.Builder
) {
    /**
     * Call once, before any Picasso.get(): setSingletonInstance throws if a singleton already
     * exists, and the ImageLoaderUtil builder throws on a second build.
     */
    fun initPicasso() {
        if (sharedFeatureFlags.isPicassoCustomEnabled()) {
            Picasso.setSingletonInstance(
                Picasso.Builder(context)
                    .downloader(OkHttp3Downloader(okHttpClient))
                    .listener(::onRequestError)
                    .build()
            )
        }

        imageLoaderUtilProvider.build()
        imageLoaderUtilProviderNew.build()
    }

    private fun onRequestError(picasso: Picasso?, uri: Uri, exception: Exception?) {
        // Picasso's exception becomes the cause of the logged error, and the stats map is merged
        // after the request_path entry.
        val error = PicassoException("Picasso request error", exception!!)
        datadogEventLogger.logThrowable(
            error,
            ErrorSource.SOURCE,
            mapOf(
                "request_path" to uri.toString()
            ) + picassoStats.toStatsMap(picasso!!)
        )
    }

    private companion object

    class PicassoException(message: String, cause: Throwable): Throwable(message, cause)
}
