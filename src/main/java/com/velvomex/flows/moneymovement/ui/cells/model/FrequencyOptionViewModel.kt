/*
 * One selectable frequency option in a list. Its selection flag sits in a mutable PartialBinding:
 * setSelected changes it, onPartialBind pushes it to the holder, and getContentHash follows only
 * that flag, so a different title does not alter the hash.
 */
package com.velvomex.flows.moneymovement.ui.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.flows.moneymovement.ui.cells.holder.FrequencyOptionViewHolder

/**
 * Cell model for Transfer Frequency.
 */
class FrequencyOptionViewModel(
    layout: FrequencyOptionViewHolder.Layouts = FrequencyOptionViewHolder.Layouts.DEFAULT,
    private val title: String,
    selected: Boolean,
    private val frequency: SetScheduleFrequency,
    private val onClickListener: (FrequencyOptionViewModel) -> Unit
) : Cell<FrequencyOptionViewHolder>(layout.id, true) {

    private val binding = PartialBinding(selected)

    override fun onBind(holder: FrequencyOptionViewHolder, position: Int) {
        // The click lambda passes this model itself, which lets the listener read getFrequency and
        // compare it with other options.
        holder.bind(title, binding) { onClickListener(this) }
    }

    override fun onPartialBind(holder: FrequencyOptionViewHolder, position: Int) {
        holder.bindSelection(binding)
    }

    override fun createHolder(view: View): FrequencyOptionViewHolder = FrequencyOptionViewHolder(view)

    override fun getContentHash(): Int {
        return binding.hashCode()
    }

    /**
     * Does not touch the holder, so the new value reaches the view only on a later bind.
     */
    fun setSelected(isSelected: Boolean) {
        binding.isSelected = isSelected
    }

    fun getFrequency(): SetScheduleFrequency {
        return frequency
    }

    data class PartialBinding(
        var isSelected: Boolean,
    )
}
