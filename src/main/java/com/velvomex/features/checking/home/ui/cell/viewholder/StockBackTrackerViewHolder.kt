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
        binding.noteText.text = title
        binding.valueText.text = subtitle
        bindIcons(iconUrls)
        // Outer whitespace is stripped, then spaces pad to one more than the original length, e.g.
        // "Total" becomes "Total " and " Total " becomes "Total   ".
        binding.titleText.text = amountLabel.trim().padEnd(amountLabel.length + 1)
        binding.subtitleText.text = amount
        itemView.setOnClickListener { clickListener.invoke() }
    }

    /**
     * At most six icons show; extra entries are ignored and missing positions get null.
     */
    private fun bindIcons(iconUrls: List<IconResource>) {
        binding.iconImageView1.loadImage(iconUrls.getOrNull(0))
        binding.iconImageView2.loadImage(iconUrls.getOrNull(1))
        binding.iconImageView3.loadImage(iconUrls.getOrNull(2))
        binding.iconImageView4.loadImage(iconUrls.getOrNull(3))
        binding.iconImageView5.loadImage(iconUrls.getOrNull(4))
        binding.iconImageView6.loadImage(iconUrls.getOrNull(5))
    }

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(HomeLayouts.homeListLayout),
    }
}
