/*
 * Fills the header row of a card details screen. bindDetails sets the icon, title, note, value and
 * detail texts in one pass, and bindPercentage later replaces just the value and detail texts from
 * a CardDetailsHeaderViewModel.HeaderTextState. Both paths use the same visibility rule: a null
 * text hides its label, and the detail label shows only when a value is present too.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.CardDetailsBinding
import com.velvomex.features.invest.card.ui.viewmodel.CardDetailsHeaderViewModel

class CardDetailsHeaderViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private val binding = CardDetailsBinding.bind(itemView)

    fun bindDetails(
        imageResource: IconResource,
        cardTitle: CharSequence,
        note: CharSequence?,
        valueText: CharSequence?,
        detailText: CharSequence?,
    ) {
        binding.iconImage.loadImage(imageResource)
        binding.titleLabel.text = cardTitle
        binding.noteLabel.text = note
        binding.valueLabel.text = valueText
        binding.detailLabel.text = detailText

        binding.noteLabel.visibility = if (note != null) View.VISIBLE else View.GONE
        binding.valueLabel.visibility = if (valueText != null) View.VISIBLE else View.GONE
        // Detail depends on value, so a null value with a non-null detail still gives GONE.
        binding.detailLabel.visibility =
            if (valueText != null && detailText != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun bindPercentage(
        partialBinding: CardDetailsHeaderViewModel.HeaderTextState,
    ) {
        // Unlike bindDetails, this leaves the icon, title and note as they were.
        binding.valueLabel.visibility =
            if (partialBinding.returnPercentage != null) View.VISIBLE else View.GONE
        binding.detailLabel.visibility =
            if (partialBinding.returnPercentage != null && partialBinding.rangeDescription != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.valueLabel.text = partialBinding.returnPercentage
        binding.detailLabel.text = partialBinding.rangeDescription
    }

    enum class Layouts(
        val layoutId: Int,
    ) {
        DEFAULT(InvestCardLayouts.cardDetailsHeader),
    }
}
