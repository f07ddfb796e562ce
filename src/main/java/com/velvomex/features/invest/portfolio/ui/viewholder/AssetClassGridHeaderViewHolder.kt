/*
 * A RecyclerView row that shows two header titles side by side. The view binding is created once
 * per holder, and setTitles writes the left title into one text view and the right title into the
 * other.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.databinding.PortfolioDetailRowBinding

class AssetClassGridHeaderViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(
            id = PortfolioLayoutIds.assetClassGridHeader,
        ),
    }

    private val binding = PortfolioDetailRowBinding.bind(itemView)

    /**
     * Both texts are overwritten on every call, so a recycled row never keeps an earlier item's
     * titles.
     */
    fun setTitles(
        leftTitle: CharSequence,
        rightTitle: CharSequence,
    ) {
        binding.labelText.text = leftTitle
        binding.amountText.text = rightTitle
    }
}
