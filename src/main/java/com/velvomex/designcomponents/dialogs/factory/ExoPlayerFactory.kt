/*
 * Builds ExoPlayer instances tied to the context given at construction.
 */
package com.velvomex.designcomponents.dialogs.factory

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * Creates exoplayers
 */
class ExoPlayerFactory(
    private val context: Context,
) {
    /**
     * Each call returns a new player built with the default renderers factory and the default
     * track selector, both made on the same context.
     */
    fun createPlayer(): ExoPlayer =
        ExoPlayer.Builder(context)
            .setRenderersFactory(DefaultRenderersFactory(context))
            .setTrackSelector(DefaultTrackSelector(context))
            .build()
}
