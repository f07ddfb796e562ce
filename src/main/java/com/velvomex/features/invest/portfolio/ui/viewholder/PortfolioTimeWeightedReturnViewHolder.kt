/*
 * Shows up to three return metrics in fixed slots, top left, bottom left and right, each as a
 * title and value pair.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.portfolio.R
import com.velvomex.features.invest.portfolio.databinding.PortfolioTimeWeightedReturnBinding
import com.velvomex.features.invest.portfolio.ui.viewmodel.PortfolioTimeWeightedReturnViewModel
import com.velvomex.ui.core.extensions.setTextOrHide as setTextOrGone
internal class PortfolioTimeWeightedReturnViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Unlike the other view holders, this enum names its property id rather than layoutId.
     */
    enum class Layout(@LayoutRes val id: Int) {
        DEFAULT(R.layout.portfolio_time_weighted_return),
    }

    private val binding: PortfolioTimeWeightedReturnBinding = PortfolioTimeWeightedReturnBinding.bind(itemView)

    /**
     * Each slot takes a nullable Metric; a null slot sends null to both its title and value views.
     */
    fun bind(
        topLeft: PortfolioTimeWeightedReturnViewModel.Metric?,
        bottomLeft: PortfolioTimeWeightedReturnViewModel.Metric?,
        right: PortfolioTimeWeightedReturnViewModel.Metric?,
    ): Unit = with(binding) {
        // Safe calls mean topLeft == null gives setTextOrGone(null) twice, once for the title and
        // once for the value.
        topLeftTitleTextView.setTextOrGone(topLeft?.title)
        topLeftValueTextView.setTextOrGone(topLeft?.value)

        bottomLeftTitleTextView.setTextOrGone(bottomLeft?.title)
        bottomLeftValueTextView.setTextOrGone(bottomLeft?.value)

        // The right slot follows the same rule, so bind(null, null, null) passes null to all six
        // text views.
        rightTitleTextView.setTextOrGone(right?.title)
        rightValueTextView.setTextOrGone(right?.value)
    }
}
