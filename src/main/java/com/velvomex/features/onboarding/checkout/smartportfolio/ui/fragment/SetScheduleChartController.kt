/*
 * Builds the schedule list once, keeps its growth-chart cell, and then redraws that chart for each
 * amount and frequency. The first updateChart call creates the cells through the cell factory and
 * hands them to the adapter. Every call then rewrites the chart binding's data set and y maximum
 * and refreshes the adapter. Slider indexes and frequency picks from the cells become calls to the
 * host's callbacks.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.fragment

import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.DataSetFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.model.GrowthChartItem
import com.velvomex.designcomponents.interestgrowthchart.utils.GrowthCalculator
import com.velvomex.features.onboarding.checkout.smartportfolio.domain.model.SetScheduleFrequency
import com.velvomex.features.onboarding.checkout.smartportfolio.factory.SmartPortfolioScheduleFactory
import com.velvomex.features.onboarding.checkout.smartportfolio.integration.mapper.FrequencyMapper
import com.velvomex.internal.models.Money2
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SetScheduleChartController @AssistedInject constructor(
    private val cellFactory: SmartPortfolioScheduleFactory,
    private val dataSetFactory: DataSetFactory,
    private val chartCalculationUtils: GrowthCalculator,
    @Assisted private var adapter: DiffAdapter,
    @Assisted private val onLearnMoreClick: () -> Unit,
    @Assisted private val onAmountChanged: (Money2) -> Unit,
    @Assisted private val onFrequencyChanged: (SetScheduleFrequency) -> Unit,
    private val setScheduleFrequencyMapper: FrequencyMapper,
) {
    /**
     * Null until the cells are built, and it also serves as the built flag. If no cell carries the
     * enroll chart id, it stays null, so every updateChart rebuilds the cells.
     */
    private var enrollChartItem: GrowthChartItem? = null

    private fun setupAmountAndFrequencyCells(
        amount: Money2,
        frequency: SetScheduleFrequency
    ) {
        // The cells are built only once; later updates only refresh the chart.
        if (enrollChartItem != null) return
        val cells = cellFactory.buildScheduleItems(
            initialAmount = amount,
            initialFrequency = frequency,
            onLearnMoreClick = { onLearnMoreClick() },
            onFrequencySelected = ::onFrequencySelected,
            onAmountSelected = ::onAmountSelected
        )
        // The matching cell must be a GrowthChartItem or the cast throws; when no cell has the id,
        // the result is null.
        enrollChartItem = cells.firstOrNull {
            it.itemId == "set_schedule_enroll_chart"
        } as GrowthChartItem?
        adapter.updateCells(cells)
    }

    /**
     * Maps a slider index to its amount step, so index 0 sends the first step; an index outside
     * amountSteps throws.
     */
    internal fun onAmountSelected(index: Int) {
        onAmountChanged(
            Money2(cellFactory.amountSteps[index].toFloat())
        )
    }

    internal fun onFrequencySelected(frequency: SetScheduleFrequency) {
        onFrequencyChanged(frequency)
    }

    fun updateChart(amount: Money2, frequency: SetScheduleFrequency) {
        setupAmountAndFrequencyCells(amount, frequency)
        // The same rate feeds both the data set and the y-maximum calculation.
        val maxChartYValue = 0.08
        enrollChartItem?.partialBinding?.apply {
            // The axis range runs from the first to the last amount step; with no steps, both ends
            // fall back to 0.
            val yAxisMinValue = cellFactory.amountSteps.firstOrNull()?.toFloat() ?: 0f
            val yAxisMaxValue = cellFactory.amountSteps.lastOrNull()?.toFloat() ?: 0f
            val recurringFrequency =
                setScheduleFrequencyMapper.toFrequency(frequency)
            this.dataSet = dataSetFactory.createChartData(
                amount = amount,
                frequency = recurringFrequency,
                rate = maxChartYValue
            )
            // The y maximum uses a fixed 20-year horizon with the current amount and frequency.
            this.yMax = chartCalculationUtils.adjustedFutureValue(
                min = yAxisMinValue,
                max = yAxisMaxValue,
                value = amount.value,
                frequency = recurringFrequency,
                years = 20,
                rate = maxChartYValue
            )
        }
        // Runs on every call, after the chart binding has been changed in place; when no chart
        // item exists, only this refresh happens.
        adapter.refresh()
    }

    /**
     * Takes the adapter and the three callbacks at creation; the factories, calculator and mapper
     * come from injection.
     */
    @AssistedFactory
    interface ControllerFactory {
        fun create(
            adapter: DiffAdapter,
            onLearnMoreClick: () -> Unit,
            onAmountChanged: (Money2) -> Unit,
            onFrequencyChanged: (SetScheduleFrequency) -> Unit,
        ): SetScheduleChartController
    }
}
