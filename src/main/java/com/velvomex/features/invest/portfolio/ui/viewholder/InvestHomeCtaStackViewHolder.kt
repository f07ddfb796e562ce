package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.portfolio.R
import com.velvomex.features.invest.portfolio.databinding.InvestHomeCtaStackBinding

/**
 * ViewHolder for the Browse Funds and Auto invest CTA stack on the Invest Home screen.
 *
 * Manages click listeners for navigation and auto-invest actions.
 */
class InvestHomeCtaStackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * DEFAULT is the only layout, so an adapter creating this holder must inflate
     * invest_home_cta_stack for the binding to find its views.
     */
    enum class Layout(val id: Int) {
        DEFAULT(R.layout.invest_home_cta_stack)
    }

    /**
     * Bound once per holder; bind fails if itemView lacks the browseCta and autoInvestCta views.
     */
    private val binding = InvestHomeCtaStackBinding.bind(itemView)

    /**
     * Sets click listeners for the browse and auto-invest CTAs.
     *
     * @param onBrowseCtaClickListener Callback invoked when the browse funds CTA is tapped.
     * @param onAutoInvestCtaClickListener Callback invoked when the auto-invest CTA is tapped.
     */
    fun setClickListeners(
        onBrowseCtaClickListener: () -> Unit,
        onAutoInvestCtaClickListener: () -> Unit,
    ) {
        // Each call replaces the previous listeners, so rebinding a recycled holder never stacks
        // callbacks.
        binding.browseCta.setOnClickListener {
            onBrowseCtaClickListener()
        }
        binding.autoInvestCta.setOnClickListener {
            onAutoInvestCtaClickListener()
        }
    }
}
