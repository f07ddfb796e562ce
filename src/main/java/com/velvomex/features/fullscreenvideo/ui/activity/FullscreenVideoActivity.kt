/*
 * Plays one video full screen, taking the address and start offset from the launching intent and
 * handing them to the presenter, which builds the player and gives it back through showVideo. The
 * player's built-in fullscreen button is reused as a close control, and tapping it asks the
 * presenter, which calls retry and triggers a back press. Playback follows the activity lifecycle:
 * pausing releases the player and resuming builds a fresh one at the saved offset.
 */
package com.velvomex.features.fullscreenvideo.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.R
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.velvomex.features.fullscreenvideo.FullscreenVideoLayoutIds
import com.velvomex.features.fullscreenvideo.FullscreenVideoViewIds
import com.velvomex.features.fullscreenvideo.ui.mvp.contract.FullscreenVideoView
import com.velvomex.features.fullscreenvideo.ui.mvp.presenter.FullscreenVideoPresenter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import javax.inject.Inject

class FullscreenVideoActivity : FullscreenVideoHiltActivity(), FullscreenVideoView {

    @Inject lateinit var presenter: FullscreenVideoPresenter

    private val playerView by lazyView<StyledPlayerView>(FullscreenVideoViewIds.fullscreenVideoViewId)
    private val posterView: ImageView by lazyView(R.id.exo_fullscreen)

    override fun showVideo(player: ExoPlayer) {
        playerView.player = player
    }

    override fun retry() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FullscreenVideoLayoutIds.fullscreenVideoLayoutId)
        // The fullscreen button is made visible with a close icon, so the player's controls offer
        // a way out of this screen.
        posterView.apply {
            visibility = View.VISIBLE
            setImageResource(DrawableResources.iconClose)
            setOnClickListener(::onPosterClicked)
        }
        // A missing "uri" extra yields null, which makes the presenter call retry instead of
        // storing it; a missing "position" starts at 0.
        presenter.setUri(intent.getStringExtra("uri"))
        presenter.setPosition(intent.getLongExtra("position", 0L))
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // Only presenter.onStop does work here: it resets the holder that the view property is
        // registered with.
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }

    override fun onPause() {
        // The player is released on every pause, so nothing keeps playing or holding decoders
        // while the screen is hidden.
        presenter.pausePlayback()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and after each return from the background, and each call builds a
        // new player.
        presenter.startPlayback()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    private fun onPosterClicked(view: View) {
        presenter.onBackRequested()
    }
}
