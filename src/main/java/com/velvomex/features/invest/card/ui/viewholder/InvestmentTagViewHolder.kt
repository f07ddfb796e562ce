/*
 * Binds a tag chip that shows a text and an asset icon from an InvestmentTagState. bind does a
 * full bind by delegating to bindPartial and then attaching the click callback, so a partial
 * update refreshes the text and icon while keeping the listener from the last full bind.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.CardHeaderBinding
import com.velvomex.features.invest.card.ui.viewmodel.InvestmentTagViewModel.InvestmentTagState

class InvestmentTagViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private val binding = CardHeaderBinding.bind(itemView)

    fun bind(
        partialBinding: InvestmentTagState,
        clickListener: () -> Unit,
    ) {
        bindPartial(partialBinding)
        // The click target is contentLayout rather than the whole item view.
        binding.contentLayout.setOnClickListener { onClicked(clickListener, it) }
    }

    fun bindPartial(partialBinding: InvestmentTagState) {
        binding.labelText.text = partialBinding.text
        binding.iconImage.loadImage(partialBinding.asset)
    }

    private fun onClicked(
        clickListener: () -> Unit,
        view: View?,
    ) {
        clickListener()
    }

    enum class Layout(
        val id: Int,
    ) {
        DEFAULT(InvestCardLayouts.investmentTag),
    }
}
