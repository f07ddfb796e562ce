/*
 * Runs a screen where the user picks an amount and a frequency for a recurring schedule, sees a
 * growth chart and a summary line, and submits the schedule. onInit logs a view event, sets the
 * back toolbar and builds the cells, keeping references to three of them by id. The amount and
 * frequency callbacks change the stored selection, update those cell models in place, then call
 * view.refresh(). The primary button builds one allocation and a schedule, sends it through
 * viewUtils.executeRequest, and routes the Either result to the flow on success or to an alert
 * with retry on failure.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.components.viewmodel.ButtonViewModel as CtaViewModel
import com.velvomex.designcomponents.cells.model.CtaCellModel
import com.velvomex.designcomponents.interestgrowthchart.ui.model.InterestGrowthChartModel
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleResponse2 as SetScheduleResponse
import com.velvomex.features.autostash.repo.service.AutoStashService
import com.velvomex.features.autostash.setschedule.ui.factory.RoboEnrollmentCellFactory
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.RoboEnrollmentView
import com.velvomex.features.autostash.setschedule.ui.mvp.flow.SetScheduleFlow
import com.velvomex.features.autostash.setschedule.ui.mvp.model.SetScheduleFlowModel
import com.velvomex.features.autostash.shared.SharedStrings
import com.velvomex.features.autostash.shared.model.factory.AllocationFactory
import com.velvomex.features.autostash.shared.model.factory.SetScheduleFactory
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.SetScheduleEnrollControlsViewModel
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper as SetScheduleUtils
import com.velvomex.internal.models.AmountModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.repo.shared.error.Issue
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.uicore.functional.presenter.FunctionalPresenter
import com.velvomex.utils.MoneyUtils
import io.reactivex.disposables.Disposable

internal class RoboEnrollmentPresenter(
    private val cellFactory: RoboEnrollmentCellFactory,
    private val moneyUtils: MoneyUtils,
    private val setScheduleUtils: SetScheduleUtils,
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val allocationFactory: AllocationFactory,
    private val setScheduleFactory: SetScheduleFactory,
    private val autoStashService: AutoStashService,
    private val flow: SetScheduleFlow,
    private val flowModel: SetScheduleFlowModel,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val mixpanelEventFactory: AutoStashEventFactory,
) : MvpPresenter, FunctionalPresenter {
    /**
     * Holds the in-flight create request; it is passed back into executeRequest on each submit and
     * disposed and nulled in onPause.
     */
    private var disposable: Disposable? = null
    /**
     * These three models are looked up by id in initAndBindCells and stay null before then or if
     * no cell matches, so the update methods' safe calls do nothing in that case.
     */
    private var interestGrowthChartModel: InterestGrowthChartModel? = null
    private var enrollControlsViewModel: SetScheduleEnrollControlsViewModel? = null
    private var ctaCellModel: CtaCellModel? = null
    private val viewHolder = ViewStore()
    /**
     * Reads and writes of view go through the ViewStore, so clearing it in onReset drops the
     * attached view.
     */
    private val viewDelegate = ViewDelegate<RoboEnrollmentView>(viewHolder)
    internal var view: RoboEnrollmentView by viewDelegate
    /**
     * Starting selection, shown by the first makeCells call before any user choice.
     */
    private var selectedAmount: AmountModel = AmountModel(5f)
    private var frequency: SetScheduleFrequency = SetScheduleFrequency.WEEKLY

    fun attachView(view: RoboEnrollmentView) {
        this.view = view
    }

    /**
     * Called when the view is in an initiated state.
     */
    override fun onInit() {
        trackSetupEvent()
        view.apply {
            setToolbar(toolbarBinderFactory.createBack(NavigationIcon.BACK))
            initAndBindCells()
        }
    }

    override fun onReset() {
        viewHolder.clear()
    }

    override fun onPause() {
        disposable?.apply{
            dispose()
            disposable = null
        }
    }

    override fun onBackPressed(): Boolean {
        view.close()
        return true
    }

    fun initAndBindCells() {
        // The 0.08 passed here should equal the annualPercentageRate in updateGraphChart, or the
        // chart would change rate after the first selection; the empty lambda gives that callback
        // slot no behaviour.
        cellFactory.makeCells(
            selectedAmount,
            frequency,
            0.08,
            ::onGraphLegendClick,
            ::onFrequencySelected,
            ::onAmountSelected,
            {},
            ::onPrimaryCtaClick,
            ::onSecondaryCtaClick,
        ).also { cells ->
            interestGrowthChartModel = cells.firstOrNull {
                // The nullable cast yields null when no id matches but throws if a cell with this
                // id has another type.
                it.id == RoboEnrollmentCellFactory.Token.Category.Primary2.idString
            } as InterestGrowthChartModel?
            enrollControlsViewModel = cells.firstOrNull {
                it.id == RoboEnrollmentCellFactory.Token.Category.Variant.idString
            } as SetScheduleEnrollControlsViewModel?
            ctaCellModel = cells.firstOrNull {
                it.id == RoboEnrollmentCellFactory.Token.Category.Secondary.idString
            } as CtaCellModel?
            view.showCells(cells)
        }
    }

    fun trackScheduleEvent() {
        mixpanelLogger.log(mixpanelEventFactory.scheduleCreateClickEvent())
    }


    fun trackSetupEvent() {
        mixpanelLogger.log(mixpanelEventFactory.roboEnrollmentViewEvent())
    }

    internal fun onAmountSelected(amountIndex: Int) {
        // An index outside cellFactory.amounts throws; for example an entry of 25 becomes
        // AmountModel(25f).
        selectedAmount = AmountModel(cellFactory.amounts[amountIndex].toFloat())
        // An amount change updates the enroll controls, chart and summary, while a frequency
        // change skips the controls.
        updateEnrollControls()
        updateGraphChart()
        updateSummaryText()
        // The models were changed in place, so the view must be told to redraw them.
        view.refresh()
    }

    fun updateEnrollControls() {
        enrollControlsViewModel?.controls?.setAmount(moneyUtils.formatAmount(selectedAmount, true))
    }

    fun updateGraphChart() {
        interestGrowthChartModel?.also {
            cellFactory.updateChart(
                model = it,
                amount = selectedAmount,
                frequency = frequency,
                annualPercentageRate = 0.08,
            )
        }
    }

    fun updateSummaryText() {
        (ctaCellModel?.viewModel as CtaViewModel?)?.apply {
            // Fills the summary template with the formatted amount and the lowercased frequency
            // text.
            text = resources.getString(
                SharedStrings.summaryTemplate,
                moneyUtils.formatAmount(selectedAmount, true),
                setScheduleUtils.frequencyText(frequency).lowercase(),
            )
        }
    }

    internal fun onFrequencySelected(newFrequency: SetScheduleFrequency) {
        // The new frequency feeds both the chart recalculation and the summary text below.
        frequency = newFrequency
        updateGraphChart()
        updateSummaryText()
        view.refresh()
    }


    internal fun onGraphLegendClick() {
        view.showBottomSheet(cellFactory.createBottomSheet())
    }

    internal fun onPrimaryCtaClick() {
        requestCreateSetSchedule()
    }


    internal fun onSecondaryCtaClick() {
        view.close()
    }

    internal fun requestCreateSetSchedule() {
        // The schedule carries one allocation, built from the current amount.
        val allocation = allocationFactory.createAllocation(selectedAmount)
        val setSchedule = setScheduleFactory.createSetSchedule(
            frequency = frequency,
            allocations = listOf(allocation),
        )
        // Logged before the request is sent, so the event is counted even when creation fails.
        trackScheduleEvent()
        // The previous disposable is handed in and the returned one replaces it.
        disposable = viewUtils.executeRequest(
            disposable = disposable,
            single = autoStashService.createSetSchedule(
                flowModel.account!!,
                setSchedule,
            ),
            onResult = ::onCreateSetScheduleResponse,
            issueHandler = view,
        )
    }

    /**
     * Left carries the issues from a failed request and Right the created schedule response.
     */
    internal fun onCreateSetScheduleResponse(response: Either<List<Issue>, SetScheduleResponse>) {
        when (response) {
            is Either.Left -> {
                onCreateSetScheduleError(response.value)
            }

            is Either.Right -> {
                onCreateSetScheduleSuccess(response.value)
            }
        }
    }

    fun onCreateSetScheduleSuccess(response: SetScheduleResponse) {
        // Hands the created schedule to the flow, which decides what follows.
        flow.onSetScheduleCreated(response.setSchedule)
    }

    fun onCreateSetScheduleError(issues: List<Issue>) {
        // The retry listener re-runs requestCreateSetSchedule with whatever amount and frequency
        // are selected at that moment.
        view.showAlert(
            alertModelFactory.createUnknownError(
                issues = issues,
                listener = ::requestCreateSetSchedule,
            ),
        )
    }

    companion object
}
