/*
 * Holds three strings for one coverage row and hands them to a CoverageViewHolder, whose layout id
 * is passed to the Cell base.
 */
package com.velvomex.features.homeinsurance.ui.mvp.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.homeinsurance.ui.mvp.viewholder.CoverageViewHolder

/**
 * Creates a coverage view model item for display in a recycler view.
 */
class CoverageItem(
    private val amount: String,
    private val coverageType: String,
    private val coverageBody: String
) : Cell<CoverageViewHolder>(CoverageViewHolder.layoutId) {

    override fun onBind(holder: CoverageViewHolder, position: Int) {
        // Named arguments keep the three same-typed strings from being swapped; bindCoverage shows
        // amount in subtitleText and coverageType in titleText.
        holder.bindCoverage(
            amount = amount,
            coverageType = coverageType,
            coverageBody = coverageBody
        )
    }

    override fun createHolder(view: View): CoverageViewHolder = CoverageViewHolder(view)
}
