/*
 * Runs a bottom sheet for enrolling in a recurring contribution: the user picks an amount and a
 * frequency, sees a projected growth chart, and confirms to create the schedule. onStart builds
 * the cells once and keeps references to the chart, controls and primary button models; later user
 * callbacks change selectedContribution or frequency and push the new values into those models.
 * Confirming builds a schedule that starts tomorrow and sends it through autoStashService. A
 * failure shows a retry alert that sends the same card and amount again, and a success passes the
 * created schedule to flow. attachView must run before onStart, because onStart writes to view
 * right away.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.designcomponents.cells.model.MarginDecoratedModel
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.DataSetFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.model.GrowthChartItem
import com.velvomex.designcomponents.interestgrowthchart.utils.GrowthCalculator
import com.velvomex.features.autostash.repo.domain.model.CardId as CardId2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateResponse2
import com.velvomex.features.autostash.repo.router.mapper.SetScheduleFrequencyRouterMapper
import com.velvomex.features.autostash.repo.service.AutoStashService
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleBottomSheetView
import com.velvomex.features.autostash.setschedule.ui.mvp.flow.SetScheduleFlow
import com.velvomex.features.autostash.setschedule.ui.mvp.model.SetScheduleState
import com.velvomex.features.autostash.shared.StringIds
import com.velvomex.features.autostash.shared.integration.mapper.FrequencyMapper
import com.velvomex.features.autostash.shared.model.InterestRate
import com.velvomex.features.autostash.shared.model.factory.CardAmountFactory
import com.velvomex.features.autostash.shared.model.factory.InterestRateBottomSheetFactory
import com.velvomex.features.autostash.shared.model.factory.SetScheduleFactory
import com.velvomex.features.autostash.shared.setschedule.ui.factory.SetScheduleEnrollItemFactory
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.SetScheduleEnrollControlsItem
import com.velvomex.features.autostash.shared.utils.AccountTypeMapper
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.internal.models.Money2
import com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.AccountType
import com.velvomex.mobile.shared.analytics.mixpanel.setschedule.SetScheduleEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.MoneyFormatter
import io.reactivex.disposables.Disposable
import java.time.LocalDate

internal class SetScheduleEnrollPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: SetScheduleEnrollItemFactory,
    private val glossaryFactory: InterestRateBottomSheetFactory,
    private val moneyUtils: MoneyFormatter,
    private val resources: Resources,
    private val setScheduleUtils: AutoStashDisplayHelper,
    private val dataSetFactory: DataSetFactory,
    private val chartCalculationUtils: GrowthCalculator,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val allocationFactory: CardAmountFactory,
    private val setScheduleFactory: SetScheduleFactory,
    private val autoStashService: AutoStashService,
    private val accountsManager: InvestAccountsStore,
    private val flow: SetScheduleFlow,
    private val flowModel: SetScheduleState,

    // Analytics
    private val mixpanelLogger: MixpanelLogger,
    private val brazeLogger: BrazeAnalyticsListener,
    private val mixpanelUtils: AccountTypeMapper,
    private val mixpanelEventFactory: SetScheduleEventFactory,
    private val autoStashMixpanelEventFactory: AutoStashEventFactory,
    private val brazeEventFactory: com.velvomex.mobile.shared.analytics.braze.setschedule.SetScheduleEventFactory,

    // Mappers
    private val setScheduleFrequencyRouterMapper: SetScheduleFrequencyRouterMapper,
    private val setScheduleFrequencyMapper: FrequencyMapper

) : BasePresenter {

    /**
     * Holds the in-flight create request; each new request passes the previous value back to
     * subscribeWithDefaultProgress, and onDestroy disposes and clears it.
     */
    private var subscription: Disposable? = null
    /**
     * The view property below is delegated to a LateInitProperty registered on this holder, which
     * onStop resets; attachView is the only place the view is assigned.
     */
    private val lifecycle: DelegateHolder = DelegateHolder()
    var view: SetScheduleBottomSheetView by LateInitProperty<SetScheduleBottomSheetView>(lifecycle)

    /**
     * Being lazy, the date is fixed on first use, so a retry made after midnight still requests
     * the same start day as the first attempt.
     */
    val tomorrowDate: LocalDate by lazy { LocalDate.now().plusDays(1) }

    /**
     * Requires flowModel.accountId to be non-null on first access; onStart reads it first through
     * trackAccountTypeEvent, so a missing id throws there.
     */
    val accountType: AccountType by lazy {
        mixpanelUtils.toAccountType(
            accountsManager
                .getAccountById(flowModel.accountId!!)
                .type
        )
    }

    /**
     * These three references are null until initAndBindCells finds the matching cells, and stay
     * null if a cell is missing; the update methods use safe calls, so they then do nothing.
     */
    private var chartModel: GrowthChartItem? = null
    private var controlsViewModel: SetScheduleEnrollControlsItem? = null
    private var primaryCtaViewModel: ButtonViewModel? = null

    /**
     * Defaults used when flowModel.router is null; otherwise initAndBindCells replaces both with
     * the router's frequency and snapped amount.
     */
    private var frequency: SetScheduleFrequency = SetScheduleFrequency.WEEKLY
    private var selectedContribution: Money2 = Money2(20f)

    /**
     * Summary, chart and title all read selectedContribution, so it is set first.
     */
    internal fun onAmountSelected(amount: Money2) {
        selectedContribution = amount
        updateSummary()
        updateChart()
        updateTitle()
        view.closeScreen()
    }

    /**
     * Only records analytics; the state change itself arrives separately through onAmountSelected.
     */
    internal fun onAmountStopTouch(amount: Money2) {
        trackAmountSelected(amount.value)
    }

    /**
     * The retry calls updateSetSchedule with the same card and amount, but that method reads the
     * frequency field at call time, so a frequency changed in between is used.
     */
    fun showErrors(errors: List<ErrorModel>, cardId: CardId2, amount: Float) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = { updateSetSchedule(cardId, amount) }
            )
        )
    }

    fun handleUpdateSuccess(setScheduleUpdateResponse: SetScheduleUpdateResponse2) {
        flow.onSetScheduleUpdated(setScheduleUpdateResponse.setSchedule)
    }

    /**
     * The start event is tracked before the new frequency is stored; the summary is not refreshed
     * because it shows only the amount.
     */
    internal fun onFrequencySelected(frequency: SetScheduleFrequency) {
        trackSetScheduleStart() // This method is invoked when the frequency update
        this.frequency = frequency
        updateChart()
        updateTitle()
        view.closeScreen()
    }

    internal fun onGraphLegendClick() {
        view.setLayout(glossaryFactory.createBottomSheet(InterestRate.HighYieldRate))
    }

    /**
     * Enrollment here always uses CardId2.EMPTY, for both the event and the request.
     */
    internal fun onPrimaryCtaClick() {
        trackPrimaryCta(CardId2.EMPTY.id, selectedContribution.value)
        updateSetSchedule(CardId2.EMPTY, selectedContribution.value)
    }

    /**
     * The secondary CTA does not dismiss directly; it hands control to the view's retry.
     */
    internal fun onSecondaryDismissCtaClick() = view.retry()

    /**
     * Builds a schedule with exactly one allocation for the given card and amount, the current
     * frequency and tomorrowDate. flowModel.accountId is force-unwrapped, so a null id throws here
     * before any request is made.
     */
    fun updateSetSchedule(cardId: CardId2, amount: Float) {
        val newSetSchedule = setScheduleFactory.createSetSchedule(
            frequency = frequency,
            allocations = listOf(
                allocationFactory.createCardAmount(cardId, amount)
            ),
            date = tomorrowDate
        )

        subscription = viewUtils.subscribeWithDefaultProgress(
            subscription,
            autoStashService.createSetSchedule(
                stashAccountId = flowModel.accountId!!,
                createSetSchedule = newSetSchedule
            ),
            onComplete = { handleUpdateResult(it, cardId, amount) },
            view = view
        )
    }

    /**
     * Left carries the server errors and leads to the retry alert; Right carries the created
     * schedule and leads to handleUpdateSuccess.
     */
    fun handleUpdateResult(
        response: Either<List<ErrorModel>, SetScheduleUpdateResponse2>,
        cardId: CardId2,
        amount: Float
    ) = when (response) {
        is Either.Left -> showErrors(response.value, cardId, amount)
        is Either.Right -> handleUpdateSuccess(response.value)
    }

    fun attachView(view: SetScheduleBottomSheetView) {
        this.view = view
    }

    /**
     * The chart's y-axis bound depends on the whole slider range, not only the chosen amount. Min
     * and max come from cellFactory.amountSteps, falling back to 0 when the list is empty. They
     * are passed with the current amount and the mapped frequency to adjustedFutureValue over 20
     * years, while dataSet is rebuilt for the current amount alone.
     */
    fun updateChart() {
        chartModel?.apply {
            partialBinding?.apply {
                val minValue = cellFactory.amountSteps.minOrNull()?.toFloat() ?: 0f
                val maxValue = cellFactory.amountSteps.maxOrNull()?.toFloat() ?: 0f
                val chartFrequency = setScheduleFrequencyMapper.toFrequency(frequency)
                dataSet = dataSetFactory.createChartData(
                    amount = selectedContribution,
                    frequency = chartFrequency
                )
                yMax = chartCalculationUtils.adjustedFutureValue(
                    max = maxValue,
                    min = minValue,
                    value = selectedContribution.value,
                    frequency = chartFrequency,
                    years = 20
                )
            }
        }
    }

    fun updateSummary() {
        controlsViewModel?.state?.formattedAmount = moneyUtils.formatMoneyValueOptional(
            money = selectedContribution,
            optional = true
        )
    }

    override fun onDestroy() {
        subscription?.dispose()
        subscription = null
    }

    /**
     * The button text is a string resource filled with the formatted amount and the lowercased
     * frequency label, so both selection callbacks call this after changing either value.
     */
    fun updateTitle() {
        primaryCtaViewModel?.setText(resources.getString(
            StringIds.enrollPrimaryCtaTitle,
            moneyUtils.formatMoneyValueOptional(selectedContribution, true),
            setScheduleUtils.getFrequencyLabel(frequency).lowercase()
        ))
    }

    /**
     * The toolbar is sent to the view before the cells, and the analytics calls run first, so a
     * missing account id fails before anything is shown.
     */
    override fun onStart() {
        trackAccountTypeEvent()
        logBrazeScreenView()
        view.onEvent(toolbarBinderFactory.makeDefaultAppBar())
        initAndBindCells()
    }

    /**
     * The graph-viewed event always uses CardId2.EMPTY, matching the card used for enrollment.
     */
    fun logBrazeScreenView() {
        brazeLogger.attachListener(
            brazeEventFactory.potentialGraphViewed(
                cardId = CardId2.EMPTY.id
            )
        )
    }

    /**
     * Router values are applied before buildItems, so the cells start from the routed amount and
     * frequency rather than the field defaults; the routed amount is snapped to an allocation step
     * first.
     */
    fun initAndBindCells() {
        flowModel.router?.let {
            frequency = setScheduleFrequencyRouterMapper.toDomainFrequency(it.frequency)
            selectedContribution = Money2(setScheduleUtils.snapToAllocationStep(it.amount))
        }
        val cells = cellFactory.buildItems(
            initialAmount = selectedContribution,
            initialFrequency = frequency,
            onGraphLegendClick = this::onGraphLegendClick,
            onFrequencySelected = this::onFrequencySelected,
            onAmountSelected = this::onAmountSelected,
            onAmountStopTouch = this::onAmountStopTouch,
            onPrimaryCtaClick = this::onPrimaryCtaClick,
            onSecondaryCtaClick = this::onSecondaryDismissCtaClick
        )

        // The lookups rely on the item ids the factory assigns. The casts are nullable, so a
        // missing id gives null, but a cell with that id and a different type throws
        // ClassCastException. The primary CTA cell is a MarginDecoratedModel, and its wrapped
        // button model is the one kept.
        chartModel = cells.firstOrNull { it.itemId == "SetScheduleEnrollChart" } as GrowthChartItem?
        controlsViewModel = cells.firstOrNull { it.itemId == "SetScheduleEnrollControls" } as SetScheduleEnrollControlsItem?
        primaryCtaViewModel = (cells.firstOrNull { it.itemId == "SetScheduleEnrollPrimaryCta" } as MarginDecoratedModel?)?.wrapped as ButtonViewModel?
        view.showItems(cells)
    }

    /**
     * Every tracking call reads accountType, which resolves the account on first use and caches
     * it.
     */
    fun trackAmountSelected(amount: Float) {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.enrollAmount(accountType, amount))
    }

    fun trackSetScheduleStart() {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.enrollFrequency(accountType))
    }

    /**
     * The domain frequency is mapped to the analytics frequency type before the event is built.
     */
    fun trackPrimaryCta(cardId: Int, amount: Float) {
        val setScheduleFrequency = mixpanelUtils.toSetScheduleFrequency(frequency)
        mixpanelLogger.trackAnalyticsEvent(
            mixpanelEventFactory.enrollPrimaryCta(
                accountType,
                cardId,
                amount,
                setScheduleFrequency
            )
        )
    }

    /**
     * Only the robo and personal brokerage account types send an account event; every other type
     * sends none.
     */
    fun trackAccountTypeEvent() {
        when (accountType) {
            AccountType.RoboPersonalBrokerage -> trackRoboBrokerageEvent()
            AccountType.PersonalBrokerage -> trackPersonalBrokerageEvent()
            else -> {}
        }
    }

    fun trackPersonalBrokerageEvent() {
        mixpanelLogger.trackAnalyticsEvent(autoStashMixpanelEventFactory.personalSetScheduleEvent())
    }

    fun trackRoboBrokerageEvent() {
        mixpanelLogger.trackAnalyticsEvent(autoStashMixpanelEventFactory.roboSetScheduleEvent())
    }

    /**
     * Resets the lifecycle holder behind view, so attachView must run again before the view is
     * used.
     */
    override fun onStop() {
        lifecycle.reset()
    }

    companion object
}
