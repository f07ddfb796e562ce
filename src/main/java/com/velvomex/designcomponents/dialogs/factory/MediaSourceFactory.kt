package com.velvomex.designcomponents.dialogs.factory

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.velvomex.utils.http.UserAgentProvider

/**
 * Creates media sources for ExoPlayer
 */
class MediaSourceFactory(
    userAgentUtil: UserAgentProvider,
) {
    /**
     * Read once at construction, so every source built by this factory uses the same user agent
     * string, even if the provider's value later changes.
     */
    private val userAgent = userAgentUtil.userAgent()

    /**
     * Creates a basic media source for playback
     *
     * @param uri The URI for the media
     * @return A basic MediaSource
     */
    fun createMediaSource(uri: Uri): ProgressiveMediaSource =
        ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory().setUserAgent(userAgent))
            .createMediaSource(MediaItem.fromUri(uri))

    /**
     * Convenience method to create a media source from [uriString]
     *
     * @param uriString A string but must pass [Uri.parse]
     * @return A basic MediaSource
     */
    fun createMediaSourceFromString(uriString: String): ProgressiveMediaSource = createMediaSource(Uri.parse(uriString))
}
