/*
 * Binds a row that pairs a title with a tappable call-to-action text, passing both through
 * setTextOrHide and forwarding CTA taps to the caller's lambda.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.InvestCardTextPairBinding
import com.velvomex.ui.core.extensions.setTextOrHide

class OverviewCtaItemViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private val binding = InvestCardTextPairBinding.bind(itemView)

    fun bind(
        titleText: CharSequence,
        ctaText: CharSequence,
        ctaListener: () -> Unit,
    ) {
        binding.textView1.setTextOrHide(titleText)
        binding.textView2.setTextOrHide(ctaText)
        // Only textView2 reacts to taps; the title has no listener, and onCtaClicked ignores the
        // view argument.
        binding.textView2.setOnClickListener { onCtaClicked(ctaListener, it) }
    }

    private fun onCtaClicked(
        listener: () -> Unit,
        view: View?,
    ) {
        listener()
    }

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(InvestCardLayouts.overviewCtaItem),
    }
}
