/*
 * Cell for a row of chart time-period buttons. onBind hands the holder the set of enabled periods,
 * the click callback and the shared SelectedPeriodState. onPartialBind hands over only that state.
 * getContentHash is taken from the selected period alone, so changing period is the only content
 * change this cell reports.
 */
package com.velvomex.features.invest.card.ui.viewmodel

import android.view.View
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.invest.card.ui.viewholder.ChartButtonsViewHolder

class ChartButtonsViewModel(
    layout: ChartButtonsViewHolder.Layouts = ChartButtonsViewHolder.Layouts.DEFAULT,
    selectedTimePeriod: TimePeriodOption = TimePeriodOption.ONE_YEAR,
    private val timePeriodsEnabled: Set<TimePeriodOption> = setOf(
        TimePeriodOption.ONE_DAY,
        TimePeriodOption.ONE_WEEK,
        TimePeriodOption.ONE_MONTH,
        TimePeriodOption.ONE_YEAR,
        TimePeriodOption.FIVE_YEARS,
        TimePeriodOption.TEN_YEARS,
    ),
    private val onTimePeriodClickListener: (TimePeriodOption) -> Unit
) : Cell<ChartButtonsViewHolder>(
    layout.layoutId,
    true
) {
    /**
     * Begins at the constructor's period, ONE_YEAR by default. The holder gets this same instance
     * on both full and partial binds.
     */
    val selectedPeriod = SelectedPeriodState(selectedTimePeriod)

    override fun createHolder(view: View): ChartButtonsViewHolder =
        ChartButtonsViewHolder(view)

    override fun onBind(viewHolder: ChartButtonsViewHolder, position: Int) {
        viewHolder.bind(timePeriodsEnabled, onTimePeriodClickListener, selectedPeriod)
    }

    override fun onPartialBind(viewHolder: ChartButtonsViewHolder, position: Int) {
        viewHolder.bindPartial(selectedPeriod)
    }

    /**
     * Each period gives a fixed hash through data-class hashing of its single field. For example,
     * ONE_DAY and TEN_YEARS differ only in this value.
     */
    override fun getContentHash(): Int = selectedPeriod.hashCode()

    enum class TimePeriodOption {
        ONE_DAY,
        ONE_WEEK,
        ONE_MONTH,
        ONE_YEAR,
        FIVE_YEARS,
        TEN_YEARS
    }

    /**
     * Its only field is a var, so the selection can change without building a new cell.
     */
    data class SelectedPeriodState(
        var period: TimePeriodOption,
    ) {
        override fun toString(): String = "PartialBinding(selectedTimePeriod=$period)"
    }
}
