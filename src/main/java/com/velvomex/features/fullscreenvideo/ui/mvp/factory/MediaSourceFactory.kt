/*
 * Turns a video address into a progressive media source that fetches it over HTTP(S), sending the
 * app's user agent with each request.
 */
package com.velvomex.features.fullscreenvideo.ui.mvp.factory

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.velvomex.utils.http.UserAgentProvider

class MediaSourceFactory(
    userAgentUtil: UserAgentProvider
) {

    /**
     * Read once when the factory is built, so every source it makes sends the same value.
     */
    private val userAgent = userAgentUtil.userAgent()

    /**
     * Parses the string with Uri.parse, so a bad address only fails later, when the player tries
     * to load it.
     */
    fun createMediaSourceFromUri(uriString: String): ProgressiveMediaSource {
        val parsedUri = Uri.parse(uriString)
        return createMediaSource(parsedUri)
    }

    fun createMediaSource(uri: Uri): ProgressiveMediaSource {
        // A new data source factory is made for each source, so sources share no HTTP state.
        val factory = ProgressiveMediaSource.Factory(
            DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        )
        val mediaItem = MediaItem.fromUri(uri)
        return factory.createMediaSource(mediaItem)
    }
}
