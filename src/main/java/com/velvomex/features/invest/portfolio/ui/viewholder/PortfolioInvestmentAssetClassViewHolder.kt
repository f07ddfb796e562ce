/*
 * Binds one asset-class row with an icon, a title, a percentage label and a one-segment progress
 * bar filled from normalizeProgress. The caller passes progress as a percent, and it is scaled to
 * a fraction before drawing. The row itself forwards taps to an optional listener.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.designcomponents.views.model.ProgressElement
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.PortfolioSizeIds
import com.velvomex.features.invest.portfolio.databinding.PortfolioProgressRowBinding

class PortfolioInvestmentAssetClassViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    companion object {

        const val MAX_PROGRESS_ELEMENTS: Int = 8
    }

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(
            id = PortfolioLayoutIds.portfolioInvestmentAssetClass,
        ),
    }

    private val binding = PortfolioProgressRowBinding.bind(itemView)

    /**
     * Normalized progress between 0 and 1.
     *
     * Non-zero progress is floored to 0.05.
     */
    private fun normalizeProgress(percent: Float): Float {
        // Zero or negative percents stay empty instead of being raised to the minimum.
        if (percent <= 0f) return 0f
        // Scaling and then clamping gives, for example, 2.5 → 0.025 → 0.05, 40 → 0.4, and 150 →
        // 1.5 → 1.0.
        return (percent / 100f).coerceIn(
            0.05f,
            1.0f,
        )
    }

    fun bind(
        asset: IconResource,
        title: CharSequence,
        progressText: CharSequence,
        progress: Float,
        listener: (() -> Unit)?,
    ) {
        binding.icon.loadImage(asset)
        binding.titleText.text = title
        binding.percentText.text = progressText
        val normalized = normalizeProgress(progress)
        binding.progressView.setProgressElements(
            listOf(ProgressElement(normalized, PortfolioSizeIds.cardSpacing))
        )
        // Called after the elements are replaced, so the bar shows the new value.
        binding.progressView.refresh()

        itemView.setOnClickListener { listener?.invoke() }
    }
}
