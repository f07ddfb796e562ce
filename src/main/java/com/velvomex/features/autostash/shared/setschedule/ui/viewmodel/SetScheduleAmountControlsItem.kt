/*
 * Describes the amount and frequency controls of a schedule. The amount and current frequency are
 * wrapped in one AmountFrequencyState, which is passed to the holder and also supplies the content
 * hash. A full bind passes the frequencies list, the state, an index derived from the amount and
 * both click callbacks, while a partial bind passes only the frequencies, the state and the index
 * to bindFrequency.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.coremodels.model.Money
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.model.SetScheduleFrequencySpinnerModel
import com.velvomex.features.autostash.shared.setschedule.ui.viewholder.SetScheduleAmountControlsViewHolder

class SetScheduleAmountControlsItem(
    layout: SetScheduleAmountControlsViewHolder.Layout = SetScheduleAmountControlsViewHolder.Layout.DEFAULT,
    amount: Money,
    frequency: SetScheduleFrequency?,
    private val frequencies: List<SetScheduleFrequencySpinnerModel>,
    private val onAmountClick: () -> Unit,
    private val onFrequencyClick: () -> Unit,
) : Cell<SetScheduleAmountControlsViewHolder>(layout.id, true) {

    val state = AmountFrequencyState(
        amount = amount,
        frequency = frequency
    )

    // 0 for whole amounts, 2 otherwise
    fun Float.indexForAmount(): Int {
        // For example 25f % 1f is 0f, giving 0, while 25.5f % 1f is 0.5f, giving 2.
        val maxIndex =
            if (this % 1f == 0f) {
                0
            } else {
                2
            }
        return maxIndex
    }

    override fun onBind(holder: SetScheduleAmountControlsViewHolder, position: Int) {
        val maxIndex = state.amount.value.indexForAmount()
        holder.bind(
            frequencies,
            state,
            maxIndex,
            onAmountClick,
            onFrequencyClick,
        )
    }

    override fun onPartialBind(holder: SetScheduleAmountControlsViewHolder, position: Int) {
        val maxIndex = state.amount.value.indexForAmount()
        holder.bindFrequency(
            frequencies,
            state,
            maxIndex,
        )
    }

    override fun createHolder(root: View): SetScheduleAmountControlsViewHolder =
        SetScheduleAmountControlsViewHolder(root)

    /**
     * Only amount and frequency feed this hash; the frequencies list and the callbacks do not, so
     * changing only those leaves the hash the same.
     */
    override fun getContentHash(): Int = state.hashCode()

    data class AmountFrequencyState(
        val amount: Money,
        var frequency: SetScheduleFrequency?,
    )
}
