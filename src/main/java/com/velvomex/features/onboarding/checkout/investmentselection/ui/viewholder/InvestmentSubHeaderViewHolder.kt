/*
 * Fills a sub-header row with a title, an optional second line and a description that calls a
 * tooltip callback when tapped. InvestmentSubHeaderViewModel passes the values and the listener on
 * each bind. The binding is resolved once, in the constructor.
 */
package com.velvomex.features.onboarding.checkout.investmentselection.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.onboarding.checkout.investmentselection.InvestmentSelectionLayouts
import com.velvomex.features.onboarding.checkout.investmentselection.databinding.InvestmentSelectionFooterBinding

internal class InvestmentSubHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: InvestmentSelectionFooterBinding = InvestmentSelectionFooterBinding.bind(
        itemView,
    )

    fun bindSubHeader(
        titleText: CharSequence,
        subtitleText: CharSequence?,
        descriptionText: CharSequence,
        toolTipListener: () -> Unit,
    ) {
        binding.footerText.text = titleText
        // When subtitleText is null, titleText is left untouched, so its text and visibility stay
        // as the layout or a previous bind left them.
        subtitleText?.let {
            binding.titleText.text = it
            binding.titleText.visibility = View.VISIBLE
        }
        binding.subtitleText.text = descriptionText
        // The tooltip listener is attached to the description view alone, not to the whole row.
        binding.subtitleText.setOnClickListener { toolTipListener.invoke() }
    }

    enum class Layout(@LayoutRes val layoutId: Int) {
        DEFAULT(InvestmentSelectionLayouts.summaryLayoutId),
    }
}
