/*
 * Places an ExoPlayer Player in a single recycler cell. Each bind, whatever the position, gives
 * the same player and fullscreen callback to a TipHeaderVideoViewHolder.
 */
package com.velvomex.features.invest.tips.ui.viewmodel

import android.view.View
import com.google.android.exoplayer2.Player
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.tips.ui.viewholder.TipHeaderVideoViewHolder

internal class TipHeaderVideoAdapter(
    layout: TipHeaderVideoViewHolder.Layouts = TipHeaderVideoViewHolder.Layouts.DEFAULT,
    private val player: Player,
    private val onFullscreenClickListener: ((position: Long) -> Unit),
) : Cell<TipHeaderVideoViewHolder>(layoutRes = layout.layoutId) {
    override fun onBind(holder: TipHeaderVideoViewHolder, position: Int) = holder.bind(player, onFullscreenClickListener)
    override fun createHolder(view: View): TipHeaderVideoViewHolder = TipHeaderVideoViewHolder(view)
}
