/*
 * Holds one row of the smart portfolio confirmation list and writes the given strings into its
 * text views, in one of two layouts. The item class picks the layout and calls one bind method to
 * match it. It calls bindContent for the details layout, reached through Layouts, and bindLabels
 * for the layout in labelsLayoutId.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.velvomex.app.R
import com.velvomex.features.onboarding.checkout.smartportfolio.SmartPortfolioLayoutIds
import com.velvomex.features.onboarding.checkout.smartportfolio.databinding.SmartPortfolioDetailsBinding

class SmartPortfolioConfirmationViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Lazy, so the details binding is made only on the first bindContent call; a holder filled
     * only through bindLabels never creates it.
     */
    private val binding by lazy { SmartPortfolioDetailsBinding.bind(itemView) }

    fun bindContent(
        title: String,
        subtitle: String,
        description: String,
        secondaryDescription: String,
        secondaryTitle: String,
        secondarySubtitle: String
    ) {
        // Argument and view names do not pair by name: title goes to textFour, secondaryTitle to
        // textOne and secondarySubtitle to titleText, so check the layout before moving any of
        // them.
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
     * The row in the form SmartPortfolioConfirmationFactory builds it (labelsLayoutId): each text
     * in the view of its own name.
     */
    fun bindLabels(
        labelAmount: String,
        amountText: String,
        labelSetup: String,
        setupText: String,
        labelFrequency: String,
        frequencyText: String
    ) {
        // Views are looked up by id on every bind rather than held in fields, so only the labels
        // layout needs these ids.
        itemView.findViewById<TextView>(R.id.smart_portfolio_confirmation_label_amount).text = labelAmount
        itemView.findViewById<TextView>(R.id.smart_portfolio_confirmation_amount_text).text = amountText
        itemView.findViewById<TextView>(R.id.smart_portfolio_confirmation_label_setup).text = labelSetup
        itemView.findViewById<TextView>(R.id.smart_portfolio_confirmation_setup_text).text = setupText
        itemView.findViewById<TextView>(R.id.smart_portfolio_confirmation_label_frequency).text = labelFrequency
        itemView.findViewById<TextView>(R.id.smart_portfolio_confirmation_frequency_text).text = frequencyText
    }

    /**
     * The item's public constructor takes one of these; the one entry points at the details
     * layout.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(SmartPortfolioLayoutIds.detailsLayout)
    }

    companion object {
        /**
         * Kept outside Layouts; the item's companion invoke uses it as the layout for the labels
         * form.
         */
        val labelsLayoutId: Int = R.layout.smart_portfolio_confirmation_labels
    }

}
