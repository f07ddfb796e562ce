package com.velvomex.designcomponents.interestgrowthchart.ui.model

import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.interestgrowthchart.ui.holder.FrequencySelectionViewHolder

/**
 * The selected indices are positions in amounts and frequencyEntries. This cell passes them to the
 * holder without checking them.
 */
class FrequencySelectionItem(
    layout: FrequencySelectionViewHolder.Layouts = FrequencySelectionViewHolder.Layouts.DEFAULT,
    private val selectedAmountIndex: Int,
    private val selectedFrequencyIndex: Int,
    private val amounts: List<CharSequence>,
    private val onAmountIndexSelected: (Int) -> Unit,
    private val frequencyEntries: List<CharSequence>,
    private val onFrequencySelected: (Frequency) -> Unit
) : Cell<FrequencySelectionViewHolder>(layoutRes = layout.layoutId) {

    /**
     * Both selection callbacks receive an index, not the label, so callers look the value up in
     * their own list.
     */
    override fun onBind(holder: FrequencySelectionViewHolder, position: Int) {
        holder.bind(
            selectedAmountIndex = selectedAmountIndex,
            selectedFrequencyIndex = selectedFrequencyIndex,
            amounts = amounts,
            onAmountSelected = onAmountIndexSelected,
            frequencies = frequencyEntries,
            onFrequencySelected = onFrequencySelected
        )
    }

    /**
     * Only the holder class is fixed here. The layout comes from the constructor's Layouts value.
     */
    override fun createHolder(view: View): FrequencySelectionViewHolder {
        return FrequencySelectionViewHolder(view)
    }
}
