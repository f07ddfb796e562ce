/*
 * Shows one video in a dialog, while the injected VideoDialogPresenter does all the playback work.
 * newInstance puts the model under the "model" argument, and onCreate binds it to the presenter
 * together with this fragment's eventPublisher. The player follows onResume and onPause: the
 * presenter builds a player on resume and hands it back through setPlayer, then releases it on
 * pause. The view binding is registered with disposables, and onDestroyView resets that holder.
 */
package com.velvomex.designcomponents.dialogs.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.R
import com.velvomex.designcomponents.dialogs.databinding.VideoDialogBinding
import com.velvomex.designcomponents.dialogs.model.PublishSubjectHolder
import com.velvomex.designcomponents.dialogs.model.VideoDialogModel
import com.velvomex.designcomponents.dialogs.ui.mvp.contract.MediaPlayerView
import com.velvomex.designcomponents.dialogs.ui.mvp.presenter.VideoDialogPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 *  A [Hilt_VideoDialogFragment] which displays a single video wrapped in an ExoPlayer.
 */
@AndroidEntryPoint
internal class VideoDialogFragment:Hilt_VideoDialogFragment(),MediaPlayerView {

    /**
     * The presenter responsible handling the creation of the video
     */
    @Inject
    lateinit var presenter: VideoDialogPresenter

    /**
     * Given to the presenter in onCreate, which emits the model with its playback position through
     * it when close is tapped.
     */
    val eventPublisher = PublishSubjectHolder()
    private val disposables = DelegateHolder()
    private var binding: VideoDialogBinding by LateInitProperty(disposables)

    /**
     * Called when the close button is tapped
     */
    private fun onCloseClick(view: View) {
        // Only forwards the tap. The presenter stores the position and emits the model, and the
        // fragment does not dismiss itself here.
        presenter.onCloseClick()
    }

    /**
     * Sets the player on this VideoDialogFragment
     */
    override fun setPlayer(player: ExoPlayer?) {
        binding.playerView.player = player
        // Hides the speed, next and rewind controls, which the player layout finds by ExoPlayer UI
        // ids.
        binding.playerView.findViewById<View>(R.id.exo_playback_speed).visibility = View.GONE
        binding.playerView.findViewById<View>(R.id.exo_next).visibility = View.GONE
        binding.playerView.findViewById<View>(R.id.exo_rew).visibility = View.GONE
        // The fullscreen button becomes the close control, so the player layout must contain
        // exo_fullscreen or the !! throws.
        binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen)!!.visibility = View.VISIBLE
        binding.playerView.findViewById<View>(R.id.exo_fullscreen)?.setOnClickListener(::onCloseClick)
    }

    /**
     * Dismisses the Dialog
     */
    override fun dismiss() {
        // Allows dismissing even after the host state has been saved.
        dismissAllowingStateLoss()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Full width, height wraps the content
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        // Transparent window background, so only the inflated layout is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(requireArguments()) {
            // The key must match the one newInstance uses, or the !! throws. Binding here ensures
            // the model is set before onResume calls initializePlayer.
            presenter.bind(getParcelable("model")!!,eventPublisher)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container, because the fragment machinery adds the returned view
        // itself.
        binding = VideoDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Resets the binding holder, then lets the presenter reset its own view holder.
        disposables.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onPause() {
        // The presenter saves the playback position before releasing, so the next onResume
        // continues from there.
        presenter.releasePlayer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.initializePlayer()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before onResume, so setPlayer finds the view ready.
        presenter.attachView(this)
    }

    companion object {
        private val TAG = VideoDialogFragment::class.getKClassName()

        /**
         * Creates a new instance of this fragment
         *
         * @param model The initial model to start with
         */
        fun newInstance(model: VideoDialogModel) =
            VideoDialogFragment().apply {
                arguments = bundleOf("model" to model)
            }
    }
}
