/*
 * Holds the state for one list cell with an amount slider and a frequency picker, and hands it to
 * SetScheduleEnrollControlsViewHolder. A full bind passes all the data. It also wraps the amount
 * callback so the chosen index is written into the shared binding before onAmountSelected runs. A
 * partial bind passes only that binding. The content hash comes from the binding alone, so
 * frequency inputs never change it.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.autostash.shared.model.FrequencyType
import com.velvomex.features.autostash.shared.model.SetScheduleFrequencyUiModel
import com.velvomex.features.autostash.shared.setschedule.ui.viewholder.SetScheduleEnrollControlsViewHolder
import java.math.BigDecimal

internal class SetScheduleEnrollControlsViewModel(
    layout: SetScheduleEnrollControlsViewHolder.Layout,
    formattedAmount: CharSequence,
    currentAmountIndex: Int,
    private val amounts: List<BigDecimal>,
    val onAmountSelected: (Int) -> Unit,
    private val onAmountStopTouch: (Int) -> Unit,
    private val frequencyIndex: Int,
    private val frequencyEntries: List<SetScheduleFrequencyUiModel>,
    private val frequencyEnabled: Boolean,
    val onFrequencySelected: (FrequencyType) -> Unit,
) : Cell<RecyclerView.ViewHolder>(layout.id, true) {

    /**
     * Built once at construction. The max index is amounts.size - 1, so five amounts give 4 and an
     * empty list gives -1.
     */
    var binding: PartialBinding = PartialBinding(formattedAmount, getAmountMaxIndex(), currentAmountIndex)
        private set

    private fun getAmountMaxIndex() = amounts.size - 1

    fun bindHolder(holder: SetScheduleEnrollControlsViewHolder, position: Int) {
        holder.bindPartial(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemViewHolder(holder as SetScheduleEnrollControlsViewHolder, position)
    }

    override fun getContentHash(): Int {
        // PartialBinding is a data class with mutable fields, so this hash covers only
        // formattedAmount, amountMaxIndex and currentAmountIndex. It changes once the slider
        // updates currentAmountIndex.
        return binding.hashCode()
    }

    override fun onPartialBind(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as SetScheduleEnrollControlsViewHolder, position)
    }

    fun bindItemViewHolder(holder: SetScheduleEnrollControlsViewHolder, position: Int) {
        holder.bind(
            binding,
            getAmountMaxIndex(),
            { index ->
                binding.currentAmountIndex = index
                onAmountSelected(index)
            },
            onAmountStopTouch,
            frequencyIndex,
            frequencyEntries,
            frequencyEnabled,
            { onFrequencySelected(it.frequencyType) }
        )
    }

    override fun createHolder(view: View): SetScheduleEnrollControlsViewHolder {
        return SetScheduleEnrollControlsViewHolder(view)
    }

    /**
     * formattedAmount and currentAmountIndex are var so the single instance held by the cell can
     * be changed in place rather than replaced.
     */
    internal data class PartialBinding(
        var formattedAmount: CharSequence,
        val amountMaxIndex: Int,
        var currentAmountIndex: Int,
    )
}
