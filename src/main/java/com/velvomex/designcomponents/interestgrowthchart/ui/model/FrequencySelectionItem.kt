/*
 * A list cell for picking an investment amount and a frequency. It holds the chosen amount index
 * and frequency index, the list of amount choices, the frequency entries and one callback for each
 * kind of choice, and passes them all to FrequencySelectionViewHolder when bound. The layout
 * variant only picks the layout resource handed to Cell.
 */
package com.velvomex.designcomponents.interestgrowthchart.ui.model

import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.designcomponents.interestgrowthchart.domain.model.FrequencySpinnerModel
import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.interestgrowthchart.ui.holder.FrequencySelectionViewHolder

class FrequencySelectionItem(
    layout: FrequencySelectionViewHolder.Layouts = FrequencySelectionViewHolder.Layouts.DEFAULT,
    private val selectedAmountIndex: Int,
    private val selectedFrequencyIndex: Int,
    private val amounts: List<Float>,
    private val onAmountIndexSelected: (Int) -> Unit,
    private val frequencyEntries: List<FrequencySpinnerModel>,
    private val onFrequencySelected: (Frequency) -> Unit
) : Cell<FrequencySelectionViewHolder>(layoutRes = layout.layoutId) {

    /**
     * Every bind pushes the indexes captured when this cell was built. The fields are read-only,
     * so the callbacks report the user's choices outward and never change this cell.
     */
    override fun onBind(holder: FrequencySelectionViewHolder, position: Int) {
        holder.bind(
            amountIndex = selectedAmountIndex,
            frequencyIndex = selectedFrequencyIndex,
            amounts = amounts,
            onAmountIndexSelected = onAmountIndexSelected,
            frequencyEntries = frequencyEntries,
            onFrequencySelected = onFrequencySelected
        )
    }

    /**
     * Wraps the inflated view in the holder that bind later fills.
     */
    override fun createHolder(view: View): FrequencySelectionViewHolder {
        return FrequencySelectionViewHolder(view)
    }
}
