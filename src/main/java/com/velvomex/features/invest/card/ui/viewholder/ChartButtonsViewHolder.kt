/*
 * Shows a row of chart period buttons and marks the chosen one. bind sets which periods are
 * visible, attaches a click callback to each button and selects the current period, while
 * bindPartial only moves the selection. Selection is carried by isSelected on each MaterialButton:
 * only the button whose option equals the state's period is set, and the rest are cleared. Clicks
 * report the option back to the caller and do not change the selection here; it changes only when
 * a new SelectedPeriodState is bound.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.InvestCardButtonsBinding
import com.velvomex.features.invest.card.ui.viewmodel.ChartButtonsViewModel.SelectedPeriodState
import com.velvomex.features.invest.card.ui.viewmodel.ChartButtonsViewModel.TimePeriodOption

class ChartButtonsViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    private val binding = InvestCardButtonsBinding.bind(itemView)

    /**
     * A fixed mapping from each listed period to its button; any option not listed here has no
     * button and can never be shown or marked.
     */
    private val timePeriodViews: Map<TimePeriodOption, MaterialButton> =
        mapOf(
            TimePeriodOption.ONE_DAY to binding.button1,
            TimePeriodOption.ONE_WEEK to binding.button2,
            TimePeriodOption.ONE_MONTH to binding.button3,
            TimePeriodOption.ONE_YEAR to binding.button4,
            TimePeriodOption.FIVE_YEARS to binding.button5,
            TimePeriodOption.TEN_YEARS to binding.button6,
        )

    fun bind(
        timePeriodsEnabled: Set<TimePeriodOption>,
        onTimePeriodClickListener: (TimePeriodOption) -> Unit,
        partialBinding: SelectedPeriodState,
    ) {
        selectTimePeriod(partialBinding.period)

        timePeriodViews.forEach { (option, view) ->
            view.setOnClickListener { onTimePeriodClicked(onTimePeriodClickListener, option, it) }
            // Periods outside timePeriodsEnabled become GONE but still get a listener and can
            // still be marked selected.
            view.visibility = if (option in timePeriodsEnabled) View.VISIBLE else View.GONE
        }
    }

    fun bindPartial(partialBinding: SelectedPeriodState) {
        selectTimePeriod(partialBinding.period)
    }

    private fun onTimePeriodClicked(
        listener: (TimePeriodOption) -> Unit,
        option: TimePeriodOption,
        view: View?,
    ) {
        listener(option)
    }

    private fun selectTimePeriod(option: TimePeriodOption) {
        timePeriodViews.forEach { (currentOption, button) ->
            button.isSelected = option == currentOption
        }
    }

    enum class Layouts(
        val layoutId: Int,
    ) {
        DEFAULT(InvestCardLayouts.chartButtons),
    }
}
