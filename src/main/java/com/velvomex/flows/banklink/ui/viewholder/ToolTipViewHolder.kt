/*
 * Binds a clickable row made of a text label and an icon resource, and forwards taps on the
 * container to an optional handler.
 */
package com.velvomex.flows.banklink.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.flows.banklink.BankLinkLayoutIds
import com.velvomex.flows.banklink.databinding.BanklinkIconRowBinding

class ToolTipViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    private val binding = BanklinkIconRowBinding.bind(itemView)

    fun bind(
        text: CharSequence,
        iconId: Int,
        clickHandler: (()->Unit)?
    ) {
        binding.label.text = text
        binding.icon.setImageResource(iconId)
        // Each bind replaces the container's listener. The listener is set even when clickHandler
        // is null, and a tap then does nothing.
        binding.container.setOnClickListener { clickHandler.dispatchClick(it) }
    }

    /**
     * Invokes the click handler if one was given.
     */
    private fun (()->Unit)?.dispatchClick(it: View) {
        this?.invoke()
    }

    enum class Layouts(
        val layoutId: Int
    ) {
        DEFAULT(BankLinkLayoutIds.toolTipLayout)
    }
}
