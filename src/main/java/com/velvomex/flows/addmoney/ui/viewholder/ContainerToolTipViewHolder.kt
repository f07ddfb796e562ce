/*
 * Wraps another cell's view holder in a frame that adds a tooltip icon and a whole-row click
 * action. The inner view is inserted once, at construction, and bindTooltip refreshes the icon and
 * the listener on each bind.
 */
package com.velvomex.flows.addmoney.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.flows.addmoney.AddMoneyLayoutRes
import com.velvomex.flows.addmoney.databinding.AddMoneyFrameBinding

class ContainerToolTipViewHolder(
    view: View,
    val innerViewHolder: RecyclerView.ViewHolder
) : RecyclerView.ViewHolder(view) {
    private val binding = AddMoneyFrameBinding.bind(itemView)

    init {
        // Index 0 places the wrapped view before the frame's own children in child order.
        binding.frameContainer.addView(innerViewHolder.itemView, 0)
    }

    fun bindTooltip(
        tooltipIcon: IconResource,
        clickListener: () -> Unit
    ) {
        // Each call replaces the previous listener, so a recycled row keeps only its latest
        // action.
        itemView.setOnClickListener { clickListener() }

        binding.imageView.loadImage(tooltipIcon)
    }

    enum class Layouts(
        @LayoutRes
        val layoutId: Int
    ) {
        DEFAULT(layoutId = AddMoneyLayoutRes.CONTAINER_TOOLTIP)
    }
}
