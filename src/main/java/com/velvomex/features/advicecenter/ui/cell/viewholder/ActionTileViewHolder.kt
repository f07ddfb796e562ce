/*
 * Binds header, body and call-to-action text into an action tile and runs the given listener when
 * the call-to-action view is tapped. The nested enum gives the tile's single layout.
 */
package com.velvomex.features.advicecenter.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.advicecenter.AdviceCenterLayouts
import com.velvomex.features.advicecenter.databinding.ActionTileBinding

class ActionTileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: ActionTileBinding = ActionTileBinding.bind(itemView)

    internal fun bind(header: CharSequence, body: CharSequence, cta: String, listener: () -> Unit) {
        binding.header.setText(header)
        binding.body.setText(body)
        binding.cta.setText(cta)
        // Only the call-to-action view responds to taps, not the whole tile. Each bind replaces
        // the listener from the previous item.
        binding.cta.setOnClickListener {
            listener()
        }
    }

    /**
     * Enumeration organizing layoutID.
     *
     * @property layoutId The layoutId reference.
     */
    enum class Layouts(val layoutId: Int) {

        DEFAULT(
                layoutId = AdviceCenterLayouts.actionTile)
    }
}
