/*
 * Fills a horizontal progress row with a left label, a right label and a click handler on the
 * whole row. Layout lists five layout ids (low, medium, high, variant, unknown) that the row can
 * be inflated with. bind treats all five the same way.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.databinding.ProgressRowBinding
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.utils.MoneyFormatter

class ProgressBarViewHolder(itemView: View) :
    RecyclerView.ViewHolder(
        itemView,
    ) {
    enum class Layout(val id: Int) {
        LOW(PortfolioLayoutIds.progressBarLow),
        MEDIUM(PortfolioLayoutIds.progressBarMedium),
        HIGH(PortfolioLayoutIds.progressBarHigh),
        VARIANT(PortfolioLayoutIds.progressBarVariant),
        UNKNOWN(PortfolioLayoutIds.progressBarUnknown),
    }

    private val binding =
        ProgressRowBinding.bind(
            itemView,
        )
    private val helper = MoneyFormatter()

    @Suppress("ArgumentListWrapping")
    fun bind(
        progress: Float,
        max: Int,
        leftLabel: CharSequence,
        rightLabel: CharSequence,
        onClickListener: () -> Unit,
    ) {
        // max is set before progress because ProgressBar clamps progress to the current max.
        // Setting progress first could clip it against the previous scale.
        binding.progressBar.max = max
        // toInt truncates toward zero, so 42.9f becomes 42 and 0.99f becomes 0.
        binding.progressBar.progress = progress.toInt()
        setTextOrHide(binding.text1, leftLabel)
        setTextOrHide(binding.text2, rightLabel)
        binding.root.setOnClickListener { onClickListener() }
    }
}
