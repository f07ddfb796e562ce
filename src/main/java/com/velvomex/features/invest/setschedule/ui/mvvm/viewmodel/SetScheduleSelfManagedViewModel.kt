/*
 * Backs a screen where the user picks a deposit amount and frequency, and shows a projected growth
 * chart for that choice. uiState merges the toolbar, navigation, progress, selection and back
 * state flows into a copy of one fixed initial state. Chart data is computed separately in
 * coroutines: updateChartData publishes to chartData, and updateChart draws whatever chartData
 * holds onto a LineChart. The init block requests a first chart, so chartData stays null until
 * that first computation finishes.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.charts.LineChart
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.designcomponents.interestgrowthchart.domain.model.InterestRate
import com.velvomex.features.autostash.shared.AttrIds
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.features.autostash.shared.utils.InterestGrowthChartStyler
import com.velvomex.features.invest.setschedule.ui.mvvm.model.ChartData
import com.velvomex.features.invest.setschedule.ui.mvvm.model.FrequencyOption
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetScheduleSelfManagedData
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetScheduleSelfManagedUiState
import com.velvomex.internal.models.Money2
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class SetScheduleSelfManagedViewModel(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val setScheduleUtils: AutoStashDisplayHelper,
    private val growthChartUtils: InterestGrowthChartStyler,
) : ViewModel() {

    private val toolbarState = toolbarBinderFactory.makeDefaultAppBar()
    private val toolbarEvents = createStateFlow(toolbarState)
    private val backEvents = createEmptyStateFlow<Unit>()
    private val navigationEvents = createEmptyStateFlow<Unit>()
    private val selectionEvents = createEmptyStateFlow<SetScheduleSelfManagedData>()

    /**
     * Default amount of 5.0, used both as the state's initial amount and for the first chart built
     * in init.
     */
    private val amount = Money2(5.0f)
    /**
     * Stays null until the first updateChartData coroutine assigns it; updateChart dereferences it
     * with !!, so it may only be called after a value exists.
     */
    private val mutableChartData = MutableStateFlow<ChartData?>(null)
    val chartData: StateFlow<ChartData?> = mutableChartData
    val progressVisible = createStateFlow(false)

    /**
     * Although lazy, this is evaluated during construction, because initialState below reads it.
     */
    val sliderValues by lazy { createSliderValues(resources) }

    /**
     * Must stay declared before uiState, since property initializers run in order and uiState uses
     * this as its initial value.
     */
    private val initialState = SetScheduleSelfManagedUiState(
        toolbarModel = toolbarState,
        initialAmount = amount,
        amounts = sliderValues,
        frequencyOptions = buildFrequencyOptions()
    )

    // Rebuilds the UI state from the latest value of each source flow whenever any of them changes.
    val uiState: StateFlow<SetScheduleSelfManagedUiState> = combine(
        toolbarEvents,
        navigationEvents,
        progressVisible,
        selectionEvents,
        backEvents,
    ) {
        // Reads each flow's current value rather than the lambda's arguments; combine still
        // re-runs this block whenever any of the five flows emits.
        val toolbar = toolbarEvents.value
        val showProgress = progressVisible.value
        val navBack = navigationEvents.value
        initialState.copy(
            toolbarModel = toolbar,
            amounts = sliderValues,
            setScheduleSelectionComplete = selectionEvents.value,
            notifyCellsChanged = backEvents.value,
            navigateBack = navBack,
            showLearnMoreToolTip = showProgress
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = initialState
    )

    /**
     * Runs after all property initializers, seeding the chart with the default amount at a weekly
     * frequency.
     */
    init {
        updateChartData(
            selectedAmount = amount,
            selectedFrequency = Frequency.WEEKLY
        )
    }

    /**
     * Options appear in this fixed order: one-time, weekly, bi-weekly, monthly, each with a
     * display label from the display helper.
     */
    fun buildFrequencyOptions() = listOf(
        Frequency.ONE_TIME,
        Frequency.WEEKLY,
        Frequency.BI_WEEKLY,
        Frequency.MONTHLY,
    ).map { frequency ->
        FrequencyOption(frequency, setScheduleUtils.getInterestFrequencyLabel(frequency))
    }

    /**
     * Converts Money2 into the core Money model, keeping its value and currency, and emits it as a
     * one-off selection event.
     */
    fun emitSelection(amount: Money2, frequency: Frequency) {
        selectionEvents.emitValueEvent(
            SetScheduleSelfManagedData(
                frequency = frequency,
                amount = com.velvomex.coremodels.model.Money(amount.value, amount.currency)
            )
        )
    }

    fun showProgress() {
        progressVisible.value = true
    }

    fun hideProgress() {
        progressVisible.value = false
    }

    /**
     * Styles the chart inside viewModelScope using the projected growth, the deposits and yMax,
     * all taken from the current chartData.
     */
    fun updateChart(chartView: LineChart, context: Context) {
        viewModelScope.launch {
            growthChartUtils.styleGrowthChart(
                chartView,
                chartData.value!!.dataSet.projectedGrowth,
                chartData.value!!.dataSet.deposits,
                chartData.value!!.yMax,
                context
            )
        }
    }

    /**
     * yMax and the growth series are computed one after the other at an eight percent rate. Each
     * call launches its own coroutine, so when calls overlap, whichever assignment runs last
     * decides chartData.
     */
    fun updateChartData(
        selectedAmount: Money2,
        selectedFrequency: Frequency,
    ) {
        viewModelScope.launch {
            val yMaxData = growthChartUtils.calculateFinalGrowth(
                amount = selectedAmount,
                frequency = selectedFrequency
            )
            val finalData = growthChartUtils.buildGrowthData(
                amount = selectedAmount,
                frequency = selectedFrequency,
                interestRate = InterestRate.EightPercent
            )
            mutableChartData.value = ChartData(
                dataSet = finalData,
                yMax = yMaxData,
            )
        }
    }

    companion object {
        private fun createSliderValues(resources: Resources): List<Float> {
            // Zero entries are dropped before converting to Float; for example, [0, 5, 10] becomes
            // [5.0, 10.0].
            return resources.getIntArray(AttrIds.slider_trinkets)
                .filter { it != 0 }
                .map { it.toFloat() }
        }
    }
}
