/*
 * Cell that hosts a nested list of frequency options and tracks which one is chosen. It builds one
 * FrequencyOptionViewModel per frequency and loads them into its own DiffAdapter. On a tap it
 * updates selectedFrequency, rewrites every option's selection flag and refreshes the adapter.
 * onBind only attaches that adapter to the holder's list, and getSelectedFrequency gives callers
 * the current choice.
 */
package com.velvomex.flows.moneymovement.ui.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.flows.moneymovement.ui.cells.holder.FrequencyPickerViewHolder
import com.velvomex.flows.moneymovement.utils.ScheduleFrequencyMapper

internal class FrequencyPickerViewModel(
    frequencies: List<SetScheduleFrequency>,
    initialFrequency: SetScheduleFrequency,
    private val setScheduleUtils: ScheduleFrequencyMapper
) : Cell<FrequencyPickerViewHolder>(FrequencyPickerViewHolder.Layouts.DEFAULT.layoutId) {

    /**
     * Must be declared before options, because the options initializer reads it. If
     * initialFrequency is not in frequencies, no option starts selected.
     */
    private var selectedFrequency: SetScheduleFrequency = initialFrequency

    private val options: List<FrequencyOptionViewModel> =
        frequencies.map { createOption(it, it == selectedFrequency, ::handleFrequencyTapped) }
    private val adapter: DiffAdapter = DiffAdapter().apply {
        updateCells(options.map { it.withTopSpacing() })
    }

    private fun handleFrequencyTapped(frequencyOptionViewModel: FrequencyOptionViewModel) {
        selectedFrequency = frequencyOptionViewModel.getFrequency()
        // Marks every option whose frequency equals the tapped one. With [A, B, C] and B selected,
        // tapping C leaves only C on; duplicate entries would all be selected together.
        options.forEach { option ->
            option.setSelected(option.getFrequency() == frequencyOptionViewModel.getFrequency())
        }
        adapter.refresh()
    }

    private fun createOption(
        frequency: SetScheduleFrequency,
        selected: Boolean,
        onClickListener: (FrequencyOptionViewModel) -> Unit
    ): FrequencyOptionViewModel = FrequencyOptionViewModel(
        title = setScheduleUtils.getFrequencyLabel(frequency),
        selected = selected,
        frequency = frequency,
        onClickListener = onClickListener
    )

    fun getSelectedFrequency(): SetScheduleFrequency = selectedFrequency

    override fun onBind(holder: FrequencyPickerViewHolder, position: Int) {
        holder.setupList(adapter)
    }

    override fun getContentHash(): Int {
        return selectedFrequency.hashCode()
    }

    override fun createHolder(view: View): FrequencyPickerViewHolder =
        FrequencyPickerViewHolder(view)

}
