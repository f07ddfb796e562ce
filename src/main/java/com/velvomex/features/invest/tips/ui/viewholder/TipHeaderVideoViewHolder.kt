package com.velvomex.features.invest.tips.ui.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.R
import com.velvomex.features.invest.tips.TipsLayouts
import com.velvomex.features.invest.tips.databinding.TipsVideoBinding

internal class TipHeaderVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = TipsVideoBinding.bind(itemView)

    /**
     * The click listener is set again on each bind and captures this player, so it reports the
     * current one.
     */
    fun bind(player: Player, onFullscreenClickListener: (position: Long) -> Unit) {
        binding.apply {
            playerView.player = player

            setupFullscreenButton(player, onFullscreenClickListener)
        }
    }

    private fun setupFullscreenButton(
        player: Player?,
        onFullscreenClickListener: (position: Long) -> Unit
    ) {
        binding.apply {
            // Visibility is set on every bind, so a recycled player view always ends up in the
            // same state. The served release's styled controls have no playback speed or rewind
            // button, so those lookups may find nothing.
            playerView.findViewById<View>(R.id.exo_playback_speed)?.visibility = View.GONE
            playerView.findViewById<View>(R.id.exo_next)?.visibility = View.GONE
            playerView.findViewById<View>(R.id.exo_rew)?.visibility = View.GONE

            playerView.findViewById<ImageView>(R.id.exo_fullscreen).let {
                it.visibility = View.VISIBLE
                it.setOnClickListener { onFullscreenClicked(onFullscreenClickListener, player, it) }
            }
        }
    }

    private fun onFullscreenClicked(
        onFullscreenClickListener: (position: Long) -> Unit,
        player: Player?,
        view: View?
    ) {
        // Without a player the listener receives 0.
        onFullscreenClickListener(player?.currentPosition ?: 0)
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(TipsLayouts.videoLayout)
    }
}
