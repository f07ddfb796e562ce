/*
 * Wraps another view holder's item view in a frame that also shows a tooltip icon. The inner view
 * is attached once at construction, and bindTooltip sets the icon and a click handler on the whole
 * frame.
 */
package com.velvomex.flows.transfer.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.flows.transfer.R
import com.velvomex.flows.transfer.databinding.TransferFrameBinding

class ContainerToolTipViewHolder(
    view: View,
    val innerViewHolder: RecyclerView.ViewHolder
) : RecyclerView.ViewHolder(view) {

    private val binding = TransferFrameBinding.bind(view)

    init {
        binding.apply {
            // Index 0 places the inner view ahead of any children already in container.
            container.addView(innerViewHolder.itemView, 0)
        }
    }

    fun bindTooltip(tooltipIcon: IconResource, clickListener: () -> Unit) {
        itemView.setOnClickListener {
            clickListener()
        }
        binding.apply {
            icon.loadImage(tooltipIcon)
        }
    }

    enum class Layouts(val layoutId: Int) {
        DEFAULT(R.layout.transfer_frame)
    }
}
