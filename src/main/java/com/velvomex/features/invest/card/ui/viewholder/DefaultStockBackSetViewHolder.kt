/*
 * Binds a tappable header row with a body text and icons, switching between two icon arrangements
 * depending on whether a top icon is given.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.cells.utils.applyDuplicateParentState
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.InvestCardHeaderBinding

class DefaultStockBackSetViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private val binding = InvestCardHeaderBinding.bind(itemView)

    fun bind(
        body: String,
        iconTop: IconResource?,
        iconStart: IconResource?,
        buttonClickListener: (() -> Unit)?,
    ) {
        itemView.applyDuplicateParentState()
        binding.titleView.text = body
        binding.iconView1.loadImage(iconStart)
        itemView.setOnClickListener { onBodyClicked(buttonClickListener, it) }
        // The click listener is always attached, so this flag decides tappability: with a null
        // buttonClickListener the row is not clickable, and onBodyClicked would do nothing anyway.
        itemView.isClickable = buttonClickListener != null

        // With no top icon, iconView2 is shown and layoutTop is hidden; with one, layoutTop is
        // shown, iconView2 is hidden and the icon is loaded into iconView3.
        if (null == iconTop) {
            binding.layoutTop.visibility = View.GONE
            binding.iconView2.visibility = View.VISIBLE
        } else {
            binding.layoutTop.visibility = View.VISIBLE
            binding.iconView2.visibility = View.GONE
            binding.iconView3.loadImage(iconTop)
        }
    }

    private fun onBodyClicked(
        listener: (() -> Unit)?,
        view: View?,
    ) {
        listener?.invoke()
    }

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(InvestCardLayouts.defaultStockBackSet),
    }
}
