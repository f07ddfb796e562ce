/*
 * Fills the score card. It sets the header, an optional consideration title, a points label, a
 * description with links and a call-to-action button, then rebuilds a nested layout from a list of
 * Cell objects. Each bind removes every child view before adding new ones, so the nested list
 * always matches the cells passed to the latest call. The header-tap and button listeners are
 * replaced on every bind.
 */
package com.velvomex.features.invest.portfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.portfolio.PortfolioLayoutIds
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.databinding.ButtonGuidelineBinding
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextWithLinks

class PortfolioScoreViewHolder(itemView: View) :
    RecyclerView.ViewHolder(
        itemView,
    ) {
    enum class Layout(val id: Int) {
        DEFAULT(PortfolioLayoutIds.portfolioScore),
    }

    private val binding =
        ButtonGuidelineBinding.bind(
            itemView,
        )

    @Suppress("ArgumentListWrapping")
    fun bind(
        header: CharSequence,
        considerationTitle: CharSequence?,
        descriptionText: CharSequence,
        cells: List<Cell<RecyclerView.ViewHolder>>,
        cta: CharSequence,
        moreVisible: Boolean,
        glossaryClickListener: () -> Unit,
        ctaListener: () -> Unit,
    ) {
        binding.text2.text = header
        setTextOrHide(binding.text1, considerationTitle)
        // The points label shows only when a consideration title exists and moreVisible is false.
        // For example, a title with moreVisible = true hides it, and a null title hides it in
        // every case.
        binding.text3.visibility = if (considerationTitle != null && !moreVisible) View.VISIBLE else View.GONE
        binding.text3.text =
            binding.root.resources.getString(
                PortfolioStrings.portfolioScorePoints,
            )
        binding.text4.setTextWithLinks(descriptionText)
        binding.button.text = cta
        binding.button.setOnClickListener { ctaListener() }
        binding.text2.setOnClickListener { glossaryClickListener() }
        binding.layout.run {
            // Without this step, a recycled holder would append a second copy of the rows after
            // the old ones.
            removeAllViews()
            // Each cell creates its own view holder with this layout as parent, binds it at its
            // list index, and then its itemView is added in list order. Nothing is cached, so
            // every bind re-creates all child views.
            cells.onEachIndexed { index, cell ->
                val viewHolder = cell.createViewHolder(this)
                cell.bind(viewHolder, index)
                addView(viewHolder.itemView)
            }
        }
    }
}
