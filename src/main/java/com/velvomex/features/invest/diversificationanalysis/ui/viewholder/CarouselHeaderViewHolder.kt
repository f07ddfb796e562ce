/*
 * Binds the carousel's heading: a title and a call-to-action text, both of which may carry links.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.diversificationanalysis.DiversificationAnalysisLayouts
import com.velvomex.features.invest.diversificationanalysis.databinding.DiversificationSummaryBinding
import com.velvomex.ui.core.extensions.setTextWithLinks

class CarouselHeaderViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Expects an item view inflated from the layout in Layout.DEFAULT.
     */
    private val binding = DiversificationSummaryBinding.bind(itemView)

    fun bind(
        header: CharSequence,
        cta: CharSequence,
        onCtaClickListener: () -> Unit,
    ) {
        binding.titleView.setTextWithLinks(header)
        binding.valueView.setTextWithLinks(cta)
        // Only the call-to-action text is clickable, not the whole header; rebinding swaps in the
        // new callback.
        binding.valueView.setOnClickListener { onCtaClickListener() }
    }

    enum class Layout(val id: Int) {
        DEFAULT(id = DiversificationAnalysisLayouts.summaryLayout),
    }
}
