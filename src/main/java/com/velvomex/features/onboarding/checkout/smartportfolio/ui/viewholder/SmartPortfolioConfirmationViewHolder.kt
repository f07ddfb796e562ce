package com.velvomex.features.onboarding.checkout.smartportfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioLayoutIds
import com.velvomex.features.onboarding.checkout.smartportfolio.databinding.SmartPortfolioDetailsBinding

class SmartPortfolioConfirmationViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = SmartPortfolioDetailsBinding.bind(itemView)

    /**
     * Parameters do not map to views by matching names: title fills textFour, subtitle textFive,
     * description textTwo, secondaryDescription textThree, secondaryTitle textOne,
     * secondarySubtitle titleText.
     */
    fun bindContent(
        title: String,
        subtitle: String,
        description: String,
        secondaryDescription: String,
        secondaryTitle: String,
        secondarySubtitle: String
    ) {
        with (binding) {
            textFour.text = title
            textFive.text = subtitle
            textTwo.text = description
            textThree.text = secondaryDescription
            textOne.text = secondaryTitle
            titleText.text = secondarySubtitle
        }
    }

    /**
     * The layoutId here is what the cell passes to Cell, so the bound view must contain every
     * SmartPortfolioDetailsBinding view.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(SmartPortfolioLayoutIds.detailsLayout)
    }

}
