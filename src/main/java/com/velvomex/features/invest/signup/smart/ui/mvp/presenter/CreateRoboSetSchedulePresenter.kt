/*
 * Drives the step where the user picks a recurring deposit amount and frequency. onStart asks the
 * cell factory for the screen's cells, passing its own handlers as callbacks, and keeps the chart,
 * controls and primary button cells it finds by item id. Each amount or frequency callback stores
 * the choice, rewrites those cached cells in place (formatted amount, chart data and ceiling,
 * button label), then calls closeScreen on the view. The button callbacks pass the chosen amount
 * and frequency, or a skip, to the flow and log an analytics event.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.base.util.ContributionGrowthCalculator
import com.velvomex.designcomponents.cells.model.MarginDecoratedModel
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.DataSetFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.model.GrowthChartItem
import com.velvomex.features.autostash.repo.api.mapper.MoneyLegacyMapper
import com.velvomex.features.autostash.repo.api.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.autostash.shared.integration.mapper.FrequencyMapper
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.SetScheduleEnrollControlsItem
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.features.invest.signup.smart.SmartSignupRawIds
import com.velvomex.features.invest.signup.smart.SmartSignupStringIds
import com.velvomex.features.invest.signup.smart.ui.factory.SmartSignupCellFactory
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboSetScheduleConfirmView
import com.velvomex.features.invest.signup.smart.ui.mvp.flow.CreateRoboAccountFlow
import com.velvomex.features.invest.signup.smart.utils.toAnalyticsFrequency
import com.velvomex.mobile.shared.analytics.mixpanel.invest.CreateRoboAccountEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.CreateRoboScreen
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy
import io.reactivex.disposables.Disposable

/**
 * Two frequency mappers serve different consumers: setScheduleFrequencyMapper converts the
 * selection for the chart data factory, while setScheduleFrequencyApiMapper converts it for the
 * button's frequency label.
 */
internal class CreateRoboSetSchedulePresenter(
    private val createRoboSetScheduleFactory: SmartSignupCellFactory,
    private val flow: CreateRoboAccountFlow,
    private val dataSetFactory: DataSetFactory,
    private val chartCalculationUtils: ContributionGrowthCalculator,
    private val moneyUtils: MoneyFormatter,
    private val setScheduleUtils: AutoStashDisplayHelper,
    private val mixpanelLogger: MixpanelLogger,
    private val createRoboAccountEventFactory: CreateRoboAccountEventFactory,
    private val resources: Resources,
    private val moneyMapper: MoneyLegacyMapper,
    private val setScheduleFrequencyApiMapper: SetScheduleFrequencyMapper,
    private val setScheduleFrequencyMapper: FrequencyMapper
) : BasePresenter {

    /**
     * Cached cell models are set in setUpViewModels. Each stays null if the factory returned no
     * cell with the expected id, and the update methods then skip that cell.
     */
    private var chartModel: GrowthChartItem? = null
    private var setScheduleControls: SetScheduleEnrollControlsItem? = null
    private var primaryCta: ButtonViewModel? = null
    private var disposable: Disposable? = null

    /**
     * The selection starts at 5 weekly, and these same values seed the cells as their initial
     * amount and frequency. So the screen and what the primary button sends agree before any
     * input.
     */
    private var selectedAmount: MoneyLegacy = MoneyLegacy(DEFAULT_WEEKLY_AMOUNT)
    private var selectedFrequency: SetScheduleFrequency = SetScheduleFrequency.WEEKLY

    private val lifecycle = DelegateHolder()
    /**
     * attachView supplies the view, and the holder behind it is reset in onStop.
     */
    internal var view: RoboSetScheduleConfirmView by LateInitProperty(lifecycle)

    fun attachView(view: RoboSetScheduleConfirmView) {
        this.view = view
    }

    /**
     * setUpViewModels builds the cells from the current selection, so after a restart the screen
     * shows the last chosen amount and frequency rather than the defaults.
     */
    override fun onStart() {
        view.apply {
            showStep(SmartSignupRawIds.smartSignupRaw)
        }

        setUpViewModels()

        trackScreenView()
    }

    override fun onStop() {
        lifecycle.reset()
    }

    override fun onDestroy() {
        disposable?.let { it.dispose() }
        disposable = null
    }

    /**
     * Example: picking 10 from the default weekly 5 sets selectedAmount to 10, rewrites the
     * controls' formatted amount, recomputes the chart for 10 weekly over 20 years, and relabels
     * the button with the new amount and the weekly label.
     */
    internal fun onAmountSelected(amount: Float) {
        selectAmount(amount)
        updateControls()
        updateChart()
        updatePrimaryCta()
        view.closeScreen()
    }

    // Nothing to do when the amount slider is released.
    internal fun onAmountStopTouch(@Suppress("UNUSED_PARAMETER") amount: Float) =
        Unit

    /**
     * Unit.apply makes the function return Unit after it logs the back event and then dismisses
     * through the flow.
     */
    fun onBack() = Unit.apply {
        trackBackClick()
        flow.onDismiss()
    }

    internal fun onExpandClick() =
        view.closeScreen()

    /**
     * Unlike onAmountSelected, this leaves the controls alone, since their formatted amount
     * depends only on the amount.
     */
    internal fun onFrequencySelected(frequency: SetScheduleFrequency) {
        selectedFrequency = frequency
        updateChart()
        updatePrimaryCta()
        view.closeScreen()
    }

    internal fun onGraphLegendClick() =
        view.setLayout(
            createRoboSetScheduleFactory.createInfoBottomSheet()
        )

    /**
     * The selection goes to the flow before logging. The event reads the same selectedAmount and
     * selectedFrequency, which neither call changes.
     */
    internal fun onPrimaryCtaClick() {
        flow.onScheduleSet(selectedAmount, selectedFrequency)
        trackContinueClick()
    }

    internal fun onSecondaryCtaClick() {
        flow.showRoboFundingPrompt()
        trackSkipClick()
    }

    private fun selectAmount(amount: Float) {
        // The amount is one of the controls' amount options.
        selectedAmount = MoneyLegacy(amount)
    }

    private fun setUpViewModels() =
        view.showItems(
            createRoboSetScheduleFactory.createEnrollCells(
                initialAmount = selectedAmount,
                initialFrequency = selectedFrequency,
                onGraphLegendClick = ::onGraphLegendClick,
                onFrequencySelected = ::onFrequencySelected,
                onAmountSelected = ::onAmountSelected,
                onAmountStopTouch = ::onAmountStopTouch,
                onPrimaryCtaClick = ::onPrimaryCtaClick,
                onSecondaryCtaClick = ::onSecondaryCtaClick,
                onAccordionClickListener = ::onExpandClick
            ).also {
                // Cells are matched by fixed item ids. The casts to nullable types give null when
                // no cell matches but throw if a matching cell has another type. The primary
                // button is wrapped in a margin decorator, so the cached model is its wrapped
                // inner model.
                chartModel = it.find { cell -> cell.itemId == "SetScheduleEnrollChart" } as GrowthChartItem?
                setScheduleControls = it.find { cell ->
                    cell.itemId == "SetScheduleEnrollControls"
                } as SetScheduleEnrollControlsItem?
                primaryCta = (it.find { cell ->
                    cell.itemId == "SetScheduleEnrollPrimaryCta"
                } as MarginDecoratedModel?)?.wrapped as ButtonViewModel?
            }
        )

    private fun updateChart() {
        // Writes into the chart cell's partial binding in place. Nothing happens if the cell or
        // its binding is null.
        chartModel?.let { cell ->
            cell.partialBinding?.apply {
                // The factory's first weight becomes minValue and its last becomes maxValue for
                // the projection, and both fall back to 0 when the list is empty.
                val lowerValue = createRoboSetScheduleFactory.weights.firstOrNull() ?: 0f
                val upperValue = createRoboSetScheduleFactory.weights.lastOrNull() ?: 0f
                dataSet = dataSetFactory.createChartData(
                    amount = moneyMapper.toModel(selectedAmount),
                    frequency = setScheduleFrequencyMapper.apiToFrequency(selectedFrequency)
                )
                // yMax is the projected value of the current amount and frequency after
                // GROWTH_CHART_END_POINT years (20), so the chart's vertical range follows the
                // selection.
                yMax = chartCalculationUtils.projectedValue(
                    minValue = lowerValue,
                    maxValue = upperValue,
                    value = selectedAmount.value,
                    frequency = selectedFrequency,
                    years = GROWTH_CHART_END_POINT
                )
            }
        }
    }

    private fun updateControls() {
        setScheduleControls?.let { model ->
            model.state?.apply {
                formattedAmount = moneyUtils.formatLegacyMoneyOptional(
                    money = selectedAmount,
                    optional = true
                )
            }
        }
    }

    private fun updatePrimaryCta() =
        primaryCta?.let {
            // The label template gets the formatted amount and a frequency label, with the
            // frequency first mapped from its API form to the domain form the display helper
            // takes. With no button cell, the method returns Unit.
            it.setText(resources.getString(
                SmartSignupStringIds.smartSignupLabel6,
                moneyUtils.formatLegacyMoneyOptional(selectedAmount, optional = true),
                setScheduleUtils.getFrequencyLabel(setScheduleFrequencyApiMapper.toDomainFrequency(selectedFrequency))
            ))
        } ?: Unit

    private fun trackBackClick() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildRoboScreenNotNowEvent(CreateRoboScreen.SmartSetSchedule)
        )
    }

    private fun trackContinueClick() {
        // The amount is logged as a Double together with the frequency converted to its analytics
        // form.
        val analyticsFrequency = selectedFrequency.toAnalyticsFrequency()
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildScheduleAmountEvent(
                selectedAmount.value.toDouble(),
                analyticsFrequency
            )
        )
    }

    private fun trackSkipClick() {
        mixpanelLogger.trackAnalyticsEvent(createRoboAccountEventFactory.buildScheduleSecondaryCtaEvent())
    }

    private fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildRoboScreenEvent(CreateRoboScreen.SmartSetSchedule)
        )
    }

    companion object {

        /**
         * These are the initial weekly amount and the chart's projection horizon in years.
         */
        private const val DEFAULT_WEEKLY_AMOUNT = 5F
        private const val GROWTH_CHART_END_POINT = 20
    }
}
