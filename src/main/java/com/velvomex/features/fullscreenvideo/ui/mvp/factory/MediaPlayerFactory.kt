/*
 * Builds a new ExoPlayer on each call, using the default renderers and track selector tied to the
 * injected activity.
 */
package com.velvomex.features.fullscreenvideo.ui.mvp.factory

import android.app.Activity
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import javax.inject.Inject

class MediaPlayerFactory {

    /**
     * Must be injected before createPlayer runs, because the builder and both defaults need it as
     * their context.
     */
    @Inject lateinit var activity: Activity

    fun createPlayer(): ExoPlayer {
        return ExoPlayer.Builder(activity)
            .setRenderersFactory(DefaultRenderersFactory(activity))
            .setTrackSelector(DefaultTrackSelector(activity))
            .build()
    }
}
