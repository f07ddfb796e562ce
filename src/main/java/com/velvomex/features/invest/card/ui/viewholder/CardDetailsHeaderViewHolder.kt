package com.velvomex.features.invest.card.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.CardDetailsBinding
import com.velvomex.features.invest.card.ui.viewmodel.CardDetailsHeaderViewModel

/**
 * Header for card details. The three optional text lines show only when their text is present.
 */
internal class CardDetailsHeaderViewHolder(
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
        binding.investmentImage.loadImage(imageResource)
        binding.titleLabel.text = cardTitle
        binding.valueAmount.text = note
        binding.percentageDescription.text = valueText
        binding.percentageRange.text = detailText

        // A null text hides its line. The range line also needs valueText, so a detailText without
        // a valueText stays gone.
        binding.valueAmount.visibility = if (note != null) View.VISIBLE else View.GONE
        binding.percentageDescription.visibility = if (valueText != null) View.VISIBLE else View.GONE
        binding.percentageRange.visibility =
            if (valueText != null && detailText != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Partial update of the return lines only, using the same visibility rules as bindDetails. The
     * image, title and note are untouched.
     */
    fun bindPercentage(
        partialBinding: CardDetailsHeaderViewModel.HeaderTextState,
    ) {
        binding.percentageDescription.visibility =
            if (partialBinding.returnPercentage != null) View.VISIBLE else View.GONE
        binding.percentageRange.visibility =
            if (partialBinding.returnPercentage != null && partialBinding.rangeDescription != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.percentageDescription.text = partialBinding.returnPercentage
        binding.percentageRange.text = partialBinding.rangeDescription
    }

    enum class Layouts(
        val layoutId: Int,
    ) {
        DEFAULT(InvestCardLayouts.cardDetailsHeader),
    }
}
