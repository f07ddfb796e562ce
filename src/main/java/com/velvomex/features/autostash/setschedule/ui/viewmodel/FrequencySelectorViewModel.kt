package com.velvomex.features.autostash.setschedule.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.autostash.setschedule.ui.viewholder.FrequencySelectorViewHolder
import com.velvomex.features.autostash.shared.model.SetScheduleFrequencySpinnerModel

class FrequencySelectorViewModel(
    layout: FrequencySelectorViewHolder.Layout = FrequencySelectorViewHolder.Layout.DEFAULT,
    private val frequencies: List<SetScheduleFrequencySpinnerModel>,
    selectedFrequency: SetScheduleFrequencySpinnerModel,
    private val onUpdateFrequency: (frequency: SetScheduleFrequencySpinnerModel) -> Unit,
    private val onCloseFrequency: () -> Unit,
) : Cell<FrequencySelectorViewHolder>(layout.id) {

    /**
     * A mutable holder object keeps the tapped selection across rebinds, so a later bind restores
     * it instead of the constructor value.
     */
    private var state = PartialBinding(selectedFrequency)

    /***
     * Content hash derived from the current selection state
     */
    override fun getContentHash(): Int {
        // Only the selection feeds the hash, so changes to the frequencies list alone do not
        // change it.
        return state.hashCode()
    }

    /**
     * Method for easy binding with no need for casting. Responsible for binding the ViewHolder
     */
    override fun onBind(holder: FrequencySelectorViewHolder, position: Int) {
        holder.bind(
            options = frequencies,
            currentFrequency = state.selectedFrequency,
            onFrequencySelected = this::handleFrequencyChanged,
            onUpdateFrequency = onUpdateFrequency,
            onCloseClick = onCloseFrequency,
        )
    }

    /***
     * Creates our viewholder for the given view
     */
    override fun createHolder(view: View): FrequencySelectorViewHolder {
        return FrequencySelectorViewHolder(view)
    }

    internal fun handleFrequencyChanged(
        holder: FrequencySelectorViewHolder,
        freq: SetScheduleFrequencySpinnerModel,
    ) {
        // Update the state first, then restyle the tapped holder in place; the next bind reads the
        // same state.
        state.selectedFrequency = freq
        holder.updateSelectedFrequency(state.selectedFrequency)
    }

    /**
     * Holds the selected frequency, which can change between binds
     */
    data class PartialBinding(
        var selectedFrequency: SetScheduleFrequencySpinnerModel,
    )
}
