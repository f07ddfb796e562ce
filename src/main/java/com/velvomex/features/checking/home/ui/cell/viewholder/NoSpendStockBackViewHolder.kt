/*
 * Binds a tappable detail row and forwards taps on the whole item view to the given listener. The
 * title and body are always set, while the caption goes through setTextOrHide. Two optional URL
 * icons are loaded into their image views.
 */
package com.velvomex.features.checking.home.ui.cell.viewholder

import android.view.View
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.checking.home.HomeLayouts
import com.velvomex.features.checking.home.databinding.HomeDetailBinding
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.ui.core.extensions.setTextOrHide

class NoSpendStockBackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HomeDetailBinding.bind(itemView)

    fun bindCell(
        title: CharSequence,
        caption: CharSequence?,
        body: CharSequence,
        firstIcon: IconResource.UrlResource?,
        secondIcon: IconResource.UrlResource?,
        clickListener: () -> Unit,
    ) {
        binding.checkingHelpText.text = title
        binding.checkingSubtitleText.setTextOrHide(caption)
        binding.checkingLabelText.text = body
        binding.checkingIconImage.loadImage(firstIcon)
        binding.checkingArrowIcon.loadImage(secondIcon)
        // The listener sits on itemView rather than on a child, so a tap anywhere on the row
        // counts, and each bind replaces it.
        itemView.setOnClickListener { clickListener.invoke() }
        // Shown only when both stock icons are available
        binding.checkingContentLayout.visibility =
            if (firstIcon != null && secondIcon != null) View.VISIBLE else View.GONE
    }

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(HomeLayouts.homeDetailLayout),
    }
}
