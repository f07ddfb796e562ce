/*
 * Cell model for an auto add cash row with a toggle and frequency and date choices. The values
 * that can change while the row is shown (frequency, date, toggle state, enabled flag and
 * subtitle) live in a mutable PartialBinding. onBind sends that binding with the fixed title and
 * four callbacks, while onPartialBind resends only the binding.
 */
package com.velvomex.flows.moneymovement.ui.cells.model

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.flows.moneymovement.ui.cells.holder.AutoAddCashCellViewHolder
import java.util.Objects

class AutoAddCashCellModel(
    layout: AutoAddCashCellViewHolder.Layouts = AutoAddCashCellViewHolder.Layouts.DEFAULT,
    private val title: CharSequence,
    subtitle: CharSequence,
    isOn: Boolean,
    initialFrequency: CharSequence,
    initialDate: CharSequence,
    isEnabled: Boolean,
    private val onFrequencyClicked: () -> Unit,
    private val onDateClicked: () -> Unit,
    private val onToggleAutoAddCash: (Boolean) -> Unit,
    private val onCellClicked: () -> Unit
) : Cell<AutoAddCashCellViewHolder>(layout.id, true) {

    /**
     * Public and mutable, so callers can change its fields in place. Because a data class hashes
     * every property, any such change also changes getContentHash.
     */
    val binding = PartialBinding(
        initialFrequency, initialDate, isOn, isEnabled, subtitle
    )

    override fun onBind(holder: AutoAddCashCellViewHolder, position: Int) {
        holder.bind(
            binding,
            title,
            onFrequencyClicked, onDateClicked,
            onToggleAutoAddCash,
            onCellClicked
        )
    }

    override fun onPartialBind(holder: AutoAddCashCellViewHolder, position: Int) {
        holder.bindPartial(binding)
    }

    override fun createHolder(view: View): AutoAddCashCellViewHolder = AutoAddCashCellViewHolder(view)

    /**
     * Covers the binding and the title but not the callbacks, so replacing only a callback leaves
     * the hash unchanged.
     */
    override fun getContentHash(): Int {
        return Objects.hash(binding.hashCode(), title.hashCode())
    }

    data class PartialBinding(
        var frequency: CharSequence,
        var date: CharSequence,
        var isOn: Boolean,
        var isEnabled: Boolean,
        var subtitle: CharSequence,
    )

}
