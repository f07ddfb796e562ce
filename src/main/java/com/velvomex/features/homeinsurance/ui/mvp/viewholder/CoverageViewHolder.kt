package com.velvomex.features.homeinsurance.ui.mvp.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.features.homeinsurance.HomeInsuranceLayouts
import com.velvomex.features.homeinsurance.databinding.HomeInsuranceSummaryBinding

/**
 * View holder for the Coverage Item.
 *
 * @param itemView that the holder is holding.
 */
class CoverageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is made once per holder. bindCoverage only sets text, so recycled holders reuse
     * these views.
     */
    private val binding = HomeInsuranceSummaryBinding.bind(itemView)

    /**
     * Binds the amount, coverage type and coverage body of the Coverage Item.
     *
     * @param amount of the coverage.
     * @param coverageType to identify the coverage.
     * @param coverageBody describing the coverage.
     */
    fun bindCoverage(
        amount: String,
        coverageType: String,
        coverageBody: String
    ) {

        // Amount goes to the subtitle, coverage type to the title, and body to the value text.
        binding.run {
            subtitleText.text = amount
            titleText.text = coverageType
            valueText.text = coverageBody
        }
    }

    /**
     * Contains resource id of layout.
     */
    companion object {
        /**
         * Layout id of a home insurance coverage item.
         */
        @get:LayoutRes
        val layoutId = HomeInsuranceLayouts.homeInsuranceSummary
        /**
         * Kept equal to PremiumViewHolder.SPAN_SIZE, so both item kinds take the same number of
         * spans.
         */
        const val SPAN_SIZE = 8
    }
}
