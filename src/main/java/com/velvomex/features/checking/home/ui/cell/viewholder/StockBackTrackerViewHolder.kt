/*
 * Binds a summary row with a title, a subtitle, an amount with its label, and up to six icons
 * placed by list position. Taps on the whole row go to the listener.
 */
package com.velvomex.features.checking.home.ui.cell.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.checking.home.HomeLayouts
import com.velvomex.features.checking.home.databinding.HomeFullBinding

class StockBackTrackerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HomeFullBinding.bind(itemView)

    fun bindCell(
        title: CharSequence,
        subtitle: CharSequence,
        iconUrls: List<IconResource>,
        amountLabel: CharSequence,
        amount: CharSequence,
        clickListener: () -> Unit,
    ) {
        binding.checkingNoteText.text = title
        binding.checkingLabelText.text = subtitle
        bindIcons(iconUrls)
        // Moves the label's surrounding whitespace to its end and adds one more space. For
        // example, "  Total " (8 chars) trims to "Total" and pads back to 9, while "Total" becomes
        // "Total ".
        binding.checkingTitleText.text = amountLabel.trim().padEnd(amountLabel.length + 1)
        binding.checkingAmountText.text = amount
        itemView.setOnClickListener { clickListener.invoke() }
    }

    /**
     * Maps list indices 0 to 5 onto fixed icon slots. getOrNull passes null to loadImage for any
     * missing position, and entries past index 5 are ignored.
     */
    private fun bindIcons(iconUrls: List<IconResource>) {
        binding.checkingLeftIcon.loadImage(iconUrls.getOrNull(0))
        binding.checkingRightIcon.loadImage(iconUrls.getOrNull(1))
        binding.checkingTopIcon.loadImage(iconUrls.getOrNull(2))
        binding.checkingBottomIcon.loadImage(iconUrls.getOrNull(3))
        binding.checkingHeaderIcon.loadImage(iconUrls.getOrNull(4))
        binding.checkingFooterIcon.loadImage(iconUrls.getOrNull(5))
    }

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(HomeLayouts.homeListLayout),
    }
}
