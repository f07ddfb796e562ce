/*
 * Builds the set-schedule info cells once, keeps the growth chart item found among them, and on
 * every `updateChart` call rewrites that item's data set and y-axis maximum before refreshing the
 * adapter. The first `updateChart` fills the adapter through `setupAmountAndFrequencyCells`, and
 * later calls reuse the stored chart item. Amount and frequency picks made in those cells come
 * back through `onAmountSelected` and `onFrequencySelected`. These forward to the callbacks
 * supplied through `Factory.create`.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.fragment

import android.content.res.Resources
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.DataSetFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.model.GrowthChartItem
import com.velvomex.designcomponents.interestgrowthchart.utils.GrowthCalculator
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.StringIds
import com.velvomex.features.autostash.shared.integration.mapper.FrequencyMapper
import com.velvomex.features.autostash.shared.setschedule.ui.factory.SetScheduleInfoFactory
import com.velvomex.internal.models.Money2
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class SetScheduleChartController @AssistedInject constructor(
    private val resources: Resources,
    private val cellFactory: SetScheduleInfoFactory,
    private val dataSetFactory: DataSetFactory,
    private val chartCalculationUtils: GrowthCalculator,
    private val setScheduleFrequencyMapper: FrequencyMapper,
    @Assisted
    private var adapter: DiffAdapter,
    @Assisted
    private val onLearnMoreClick: () -> Unit,
    @Assisted
    private val onAmountChanged: (Money2) -> Unit,
    @Assisted
    private val onFrequencyChanged: (SetScheduleFrequency) -> Unit,
) {

    /**
     * Set only by the first successful cell build, and non-null from then on; it doubles as the
     * "cells already built" flag.
     */
    private var chartModel: GrowthChartItem? = null

    private fun setupAmountAndFrequencyCells(amount: Money2, frequency: SetScheduleFrequency) {
        // Skips the rebuild after the first call so the cells and their listeners are created only
        // once.
        if (chartModel != null) {
            return
        }
        val model = cellFactory.buildInfoItems(
            title = resources.getString(StringIds.chartTitle),
            tooltipText = resources.getString(StringIds.chartSubtitle),
            initialAmount = amount,
            initialFrequency = frequency,
            onLearnMoreClick = { onLearnMoreClick() },
            onFrequencySelected = ::onFrequencySelected,
            onAmountSelected = ::onAmountSelected
        )
        // If no item has this id, `chartModel` stays null, so every later update rebuilds the
        // cells and leaves the chart unset. If the matching item is not a `GrowthChartItem`, the
        // cast throws.
        chartModel = model.firstOrNull { it.itemId == "set_schedule_enroll_chart" } as GrowthChartItem?
        adapter.updateCells(model)
    }

    internal fun onAmountSelected(selectedIndex: Int) {
        // selectedIndex indexes amountSteps directly, so an index out of range throws.
        onAmountChanged(Money2(cellFactory.amountSteps[selectedIndex]))
    }

    internal fun onFrequencySelected(frequency: SetScheduleFrequency) {
        onFrequencyChanged(frequency)
    }

    // Public functions
    fun updateChart(amount: Money2, frequency: SetScheduleFrequency) {
        setupAmountAndFrequencyCells(amount, frequency)
        // Mutates the chart item's binding in place rather than building new cells, so the
        // adapter's cell list is unchanged.
        chartModel?.partialBinding?.apply {
            // With an empty `amountSteps`, both the maximum and the minimum fall back to 0f.
            val maxAmount = cellFactory.amountSteps.maxOrNull() ?: 0f
            val minAmount = cellFactory.amountSteps.minOrNull() ?: 0f
            val frequencyDomain = setScheduleFrequencyMapper.toFrequency(frequency)
            // Both this call and the y-maximum call below use the same rate of 0.08 and the same
            // mapped frequency, so the plotted data and the axis bound agree.
            dataSet = dataSetFactory.createChartData(
                amount = amount,
                frequency = frequencyDomain,
                rate = 0.08
            )
            yMax = chartCalculationUtils.adjustedFutureValue(
                min = minAmount,
                max = maxAmount,
                value = amount.value,
                frequency = frequencyDomain,
                years = 20,
                rate = 0.08
            )
        }
        // Needed because the in-place binding change is not a new cell list, so nothing else tells
        // the adapter to redraw.
        adapter.refresh()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            adapter: DiffAdapter,
            onLearnMoreClick: () -> Unit,
            onAmountChanged: (Money2) -> Unit,
            onFrequencyChanged: (SetScheduleFrequency) -> Unit,
        ): SetScheduleChartController
    }
}
