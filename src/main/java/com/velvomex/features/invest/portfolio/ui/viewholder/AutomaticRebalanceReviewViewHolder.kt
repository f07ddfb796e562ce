/*
 * Binds a two-cell review row. Each cell gets a header text, a body text and a click handler on
 * its container that calls the matching caller-supplied lambda. All views come from one binding
 * made at construction, so bind can run again when the row is recycled and replaces every text and
 * listener.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.databinding.PortfolioSummaryBinding

class AutomaticRebalanceReviewViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(
            id = PortfolioLayoutIds.automaticRebalanceReview,
        ),
    }

    private val binding = PortfolioSummaryBinding.bind(itemView)

    fun bind(
        leftCellHeaderText: CharSequence,
        rightCellHeaderText: CharSequence,
        leftCellBodyText: CharSequence,
        rightCellBodyText: CharSequence,
        leftCellListener: () -> Unit,
        rightCellListener: () -> Unit,
    ) {
        with(binding) {
            titleText.text = leftCellHeaderText
            valueText.text = leftCellBodyText
            // Each bind replaces the previous listener, so a recycled row never fires an old
            // item's callback.
            chartContainer.setOnClickListener {
                leftCellListener.invoke()
            }
            changeText.text = rightCellHeaderText
            footerText.text = rightCellBodyText
            detailsContainer.setOnClickListener {
                rightCellListener.invoke()
            }
        }
    }
}
