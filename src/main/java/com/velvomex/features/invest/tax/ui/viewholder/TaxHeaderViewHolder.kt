/*
 * Holder for the tax header row. Its bind sets the warning text, applies theme warning colors to
 * the text and background, and routes taps on the row to a lambda; Layouts lists the layout it
 * uses.
 */
package com.velvomex.features.invest.tax.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.invest.tax.TaxLayoutIds
import com.velvomex.features.invest.tax.databinding.InvestTaxBinding
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.extensions.resolveColorAttr

class TaxHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = InvestTaxBinding.bind(itemView)

    /**
     * Lazy, so each color attribute is resolved at most once per holder, on first bind, then
     * reused.
     */
    private val backgroundColor by lazy { itemView.context.resolveColorAttr(ThemeAttributes.warningBackgroundColor) }
    private val textColor by lazy { itemView.context.resolveColorAttr(ThemeAttributes.warningTextColor) }

    fun bind(
        warningText: String,
        onTaxDocumentClick: () -> Unit,
    ) {
        binding.titleView.text = warningText
        binding.titleView.setTextColor(textColor)
        binding.root.setBackgroundColor(backgroundColor)
        // Each bind replaces the previous listener, so a recycled holder only calls the latest
        // item's lambda.
        binding.root.setOnClickListener { onTaxDocumentClick() }
    }

    enum class Layouts(
        @LayoutRes
        val layoutId: Int,
    ) {
        DEFAULT(TaxLayoutIds.layoutId),
    }
}
