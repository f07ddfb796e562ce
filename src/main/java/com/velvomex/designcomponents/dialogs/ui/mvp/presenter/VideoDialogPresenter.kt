/*
 * Builds and tears down an ExoPlayer for the dialog's video, and keeps the playback position in
 * the bound model across rebuilds. bind must run first, because every other method reads the
 * lateinit model. initializePlayer creates the player and hands it to the view. releasePlayer
 * saves the position and drops the player. onCloseClick saves the position and emits the model.
 */
package com.velvomex.designcomponents.dialogs.ui.mvp.presenter

import com.google.android.exoplayer2.ExoPlayer
import com.velvomex.designcomponents.dialogs.factory.ExoPlayerFactory
import com.velvomex.designcomponents.dialogs.factory.MediaSourceFactory
import com.velvomex.designcomponents.dialogs.model.PublishSubjectHolder
import com.velvomex.designcomponents.dialogs.model.VideoDialogModel
import com.velvomex.designcomponents.dialogs.ui.mvp.contract.MediaPlayerView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import javax.inject.Inject

/**
 * Presenter that plays the video of the video dialog
 */
internal class VideoDialogPresenter @Inject constructor(
    private val videoPlayerFactory: ExoPlayerFactory,
    private val videoSourceFactory: MediaSourceFactory,
) : BasePresenter {

    private val disposables = DelegateHolder()
    internal var view: MediaPlayerView by LateInitProperty(disposables)

    private var player: ExoPlayer? = null
    private var eventPublisher: PublishSubjectHolder? = null

    lateinit var videoDialogModel: VideoDialogModel

    fun attachView(view: MediaPlayerView) {
        this.view = view
    }

    /**
     * Called when the close button is tapped
     */
    fun onCloseClick() {
        // With no live player the position becomes 0. For example, if the player was released at
        // 12000 ms, closing then stores 0.
        videoDialogModel.seekPosition = player?.currentPosition ?: 0
        eventPublisher?.subject?.onNext(videoDialogModel)
    }

    fun releasePlayer() {
        // The position is read before release, since the player is discarded right after.
        videoDialogModel.seekPosition = player?.currentPosition ?: 0
        player?.release()
        player = null
    }

    /**
     * Creates the player and sets it on the view
     */
    fun initializePlayer() {
        val mediaSource = videoSourceFactory.createMediaSourceFromString(videoDialogModel.videoUrl.toString())
        player = videoPlayerFactory.createPlayer().apply {
            setMediaSource(mediaSource)
            // Seeks to the saved position before prepare. Because playWhenReady is true, playback
            // starts once it is ready.
            seekTo(videoDialogModel.seekPosition)
            setPlayWhenReady(true)
            prepare()
        }

        view.setPlayer(player)

    }

    /**
     * Binds our model and event publisher
     */
    fun bind(videoDialogModel: VideoDialogModel, eventPublisher: PublishSubjectHolder) {
        this.eventPublisher = eventPublisher
        this.videoDialogModel = videoDialogModel
    }

    override fun onStop() {
        // Only resets the view holder. The player is freed separately by releasePlayer.
        disposables.reset()
    }
}
