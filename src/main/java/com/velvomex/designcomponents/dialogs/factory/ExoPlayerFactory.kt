package com.velvomex.designcomponents.dialogs.factory

import android.content.Context
import com.google.android.exoplayer2.A
import com.google.android.exoplayer2.trackselection.m
import com.google.android.exoplayer2.w

/**
 * Creates exoplayers
 */
class ExoPlayerFactory(
    private val context: Context,
) {
    /**
     * Each call builds a fresh instance from context; nothing is cached or shared.
     */
    fun createPlayer(): A =
        com.google.android.exoplayer2.ExoPlayer.Builder(context)
            .setRenderersFactory(w(context))
            .setTrackSelector(m(context))
            .build()
}
