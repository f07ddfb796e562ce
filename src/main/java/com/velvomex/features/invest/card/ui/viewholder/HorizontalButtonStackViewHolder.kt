/*
 * Binds a pair of side-by-side call-to-action buttons. bind sets both labels, the primary button's
 * enabled state and both click callbacks, and setPrimaryCtaEnabled later toggles only the primary
 * button without a full rebind.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.InvestCardTwoButtonsBinding

class HorizontalButtonStackViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private val binding = InvestCardTwoButtonsBinding.bind(itemView)

    fun bind(
        primaryCtaText: String,
        secondaryCtaText: String,
        primaryCtaEnabled: Boolean,
        primaryCtaClickListener: () -> Unit,
        secondaryCtaClickListener: () -> Unit,
    ) {
        binding.button1.text = primaryCtaText
        binding.button2.text = secondaryCtaText

        // This holder never changes the secondary button's enabled state.
        binding.button1.isEnabled = primaryCtaEnabled
        binding.button1.setOnClickListener { onPrimaryCtaClicked(primaryCtaClickListener, it) }
        binding.button2.setOnClickListener { onSecondaryCtaClicked(secondaryCtaClickListener, it) }
    }

    /**
     * Changes only the enabled flag; the texts and listeners from the last bind stay in place.
     */
    fun setPrimaryCtaEnabled(enabled: Boolean) {
        binding.button1.isEnabled = enabled
    }

    /**
     * Both handlers ignore the clicked view and just call the stored lambda.
     */
    private fun onPrimaryCtaClicked(
        primaryCtaClickListener: () -> Unit,
        view: View?,
    ) {
        primaryCtaClickListener()
    }

    private fun onSecondaryCtaClicked(
        secondaryCtaClickListener: () -> Unit,
        view: View?,
    ) {
        secondaryCtaClickListener()
    }

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(InvestCardLayouts.horizontalButtonStack),
    }
}
