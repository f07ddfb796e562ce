/*
 * Holds the video address and playback offset and creates and releases the player as the screen
 * starts and pauses playback.
 */
package com.velvomex.features.fullscreenvideo.ui.mvp.presenter

import com.google.android.exoplayer2.ExoPlayer
import com.velvomex.features.fullscreenvideo.ui.mvp.contract.FullscreenVideoView
import com.velvomex.features.fullscreenvideo.ui.mvp.factory.MediaPlayerFactory
import com.velvomex.features.fullscreenvideo.ui.mvp.factory.MediaSourceFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import javax.inject.Inject

class FullscreenVideoPresenter : BasePresenter {

    @Inject lateinit var mediaSourceFactory: MediaSourceFactory
    @Inject lateinit var mediaPlayerFactory: MediaPlayerFactory

    private val subscriptions = DelegateHolder()
    private val viewDelegate = LateInitProperty<FullscreenVideoView>(subscriptions)
    var view: FullscreenVideoView by viewDelegate

    /**
     * Offset in milliseconds, used for the seek on each new player; a pause at 42000 ms means the
     * next player starts at 42000.
     */
    private var position = 0L
    private var player: ExoPlayer? = null

    /**
     * Stays empty until setUri gets a non-null value.
     */
    private var uri: String = ""

    fun attachView(view: FullscreenVideoView) {
        this.view = view
    }

    override fun onStart() {
        // no-op
    }

    override fun onDestroy() {
        // no-op
    }

    override fun onStop() {
        // Clears the delegate holder that the view property is registered with, ending this
        // presenter's tie to the screen.
        subscriptions.reset()
    }

    fun onBackRequested() {
        view.retry()
    }

    fun pausePlayback() {
        // If no player exists yet, the saved offset drops to 0.
        position = player?.currentPosition ?: 0L
        player?.release()
        player = null
    }

    fun startPlayback() {
        val mediaSource = mediaSourceFactory.createMediaSourceFromUri(uri)
        val mediaPlayer = mediaPlayerFactory.createPlayer()
        // The source is set and the seek made before prepare, so loading begins at the saved
        // offset.
        mediaPlayer.setMediaSource(mediaSource)
        mediaPlayer.seekTo(position)
        mediaPlayer.prepare()
        mediaPlayer.setPlayWhenReady(true)
        player = mediaPlayer
        view.showVideo(mediaPlayer)
    }

    fun setPosition(position: Long) {
        this.position = position
    }

    fun setUri(uri: String?) {
        if (uri != null) {
            this.uri = uri
        } else {
            view.retry()
        }
    }
}
