/*
 * Binds a cash row that formats the withdrawable amount into a string resource. A tap on the
 * secondary text calls the caller's tooltip callback.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.databinding.PortfolioValueRowBinding

class PortfolioCashLearnWhyViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(
            id = PortfolioLayoutIds.portfolioCashLearnWhy,
        ),
    }

    private val binding = PortfolioValueRowBinding.bind(itemView)

    fun bind(
        availableToWithdraw: String,
        tooltipListener: () -> Unit,
    ) {
        with(binding) {
            // The amount is inserted as the format argument of the string resource, so it must
            // already be the text meant for display.
            primaryText.text = itemView
                .resources
                .getString(
                    PortfolioStrings.availableToWithdrawMessage,
                    availableToWithdraw,
                )
            secondaryText.setOnClickListener {
                tooltipListener.invoke()
            }
        }
    }
}
