/*
 * Fills a total-returns row. The row has a title that calls the tooltip listener when tapped, and
 * two optional sections, paid and received, each with a title and a value. A null section sends
 * null for both of its fields to setTextOrHide.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.databinding.TextGuidelineBinding
import com.velvomex.features.invest.portfolio.ui.viewmodel.TotalReturnsCell
import com.velvomex.ui.core.extensions.setTextOrHide

@Suppress("unused")
class PortfolioTotalReturnsViewHolder(itemView: View) :
    RecyclerView.ViewHolder(
        itemView,
    ) {
    enum class Layout(val id: Int) {
        DEFAULT(PortfolioLayoutIds.portfolioTotalReturns),
    }

    private val binding =
        TextGuidelineBinding.bind(
            itemView,
        )

    @Suppress("ArgumentListWrapping")
    fun bind(
        title: CharSequence,
        paid: TotalReturnsCell.Section?,
        received: TotalReturnsCell.Section?,
        tooltipListener: () -> Unit,
    ) {
        binding.text1.text = title
        binding.text1.setOnClickListener { tooltipListener() }
        // The paid and received sections are handled independently. For example, a null paid
        // section with a present received section still sets the received title and value.
        setTextOrHide(binding.text2, paid?.title)
        setTextOrHide(binding.text3, paid?.value)
        setTextOrHide(binding.text4, received?.title)
        setTextOrHide(binding.text5, received?.value)
    }
}
