/*
 * Loops the stock party music through one MediaPlayer built on the first start, pause or release
 * call, so activity must be set before any call.
 */
package com.velvomex.features.stockparty

import android.app.Activity
import android.media.MediaPlayer

class StockPartyMediaPlayer {

    lateinit var activity: Activity

    private val mediaPlayer by lazy {
        MediaPlayer.create(activity, StockPartyRaw.stock_party_music).apply { isLooping = true }
    }

    fun pause() {
        mediaPlayer.pause()
    }

    fun release() {
        mediaPlayer.release()
    }

    fun start() {
        mediaPlayer.start()
    }
}
