/*
 * Describes the enroll controls of a schedule: an amount slider indexed over the amounts list,
 * plus a frequency spinner. The slider's text, maximum and current index live in a mutable
 * PartialBinding. onBind passes it to the holder and updates it from the slider callback,
 * onPartialBind rebinds from it alone, and getContentHash hashes it.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.internal.models.Money
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.model.SetScheduleFrequencySpinnerModel
import com.velvomex.features.autostash.shared.setschedule.ui.viewholder.SetScheduleEnrollControlsViewHolder

class SetScheduleEnrollControlsItem(
    layout: SetScheduleEnrollControlsViewHolder.Layout,
    formattedAmount: CharSequence,
    currentAmountIndex: Int,
    private val amounts: List<Money>,
    private val onAmountSelected: (Int) -> Unit,
    private val onAmountStopTouch: (Int) -> Unit,
    private val selectedAmountIndex: Int,
    private val frequencyEntries: List<SetScheduleFrequencySpinnerModel>,
    private val showFrequencies: Boolean,
    private val onFrequencySelected: (SetScheduleFrequency) -> Unit
) : Cell<SetScheduleEnrollControlsViewHolder>(
    layout.id,
    true
) {

    /**
     * Recomputed on each read as the last index of amounts, for example 4 for five amounts and -1
     * for an empty list.
     */
    private val maxAmountIndex: Int get() = amounts.lastIndex

    val state = PartialBinding(
        formattedAmount = formattedAmount,
        amountMaxIndex = maxAmountIndex,
        currentAmountIndex = currentAmountIndex
    )

    override fun onBind(holder: SetScheduleEnrollControlsViewHolder, position: Int) {
        // The amount callback first writes the new index into state, so later partial binds and
        // content hashes see the slider's current position, then forwards it to onAmountSelected.
        // The frequency callback passes on only the spinner model's frequency, and the compact
        // layout is requested when frequencies are hidden.
        holder.bind(
            partialBinding = state,
            maxIndex = maxAmountIndex,
            onAmountIndexSelected = { value ->
                state.currentAmountIndex = value
                onAmountSelected(value)
            },
            onAmountStopTrackingTouch = onAmountStopTouch,
            selectedFrequencyIndex = selectedAmountIndex,
            frequencyEntries = frequencyEntries,
            isCompact = !showFrequencies,
            onFrequencySelected = { value ->
                onFrequencySelected(value.frequency)
            }
        )
    }

    override fun onPartialBind(holder: SetScheduleEnrollControlsViewHolder, position: Int) {
        holder.bindAmountSlider(partialBinding = state)
    }

    override fun createHolder(root: View): SetScheduleEnrollControlsViewHolder =
        SetScheduleEnrollControlsViewHolder(root)

    override fun getContentHash(): Int {
        return state.hashCode()
    }

    data class PartialBinding(
        var formattedAmount: CharSequence,
        val amountMaxIndex: Int,
        var currentAmountIndex: Int
    )
}
