/*
 * Plays one looping raw sound; the player is built lazily on the first pause, start or release
 * call, so activity must be set before any of them.
 */
package com.velvomex.features.stockparty

import android.app.Activity
import android.media.MediaPlayer

internal class StockPartySoundPlayer {
    lateinit var activity: Activity

    private val player: MediaPlayer by lazy { createPlayer() }

    private fun createPlayer() =
        MediaPlayer
            .create(activity, R.raw.kearly_style_noloop)
            .apply { isLooping = true }

    fun pause() = player.pause()

    fun start() = player.start()

    fun release() = player.release()
}
