/*
 * Loads spending insights for the first checking account over a week or month window (month by
 * default) and sends the view a list of cells: a time-frame selector, chart cells, transaction
 * rows and a disclosure. Failed loads show a retry alert that reloads the same window. Tapping the
 * time-frame cell opens a picker dialog whose subject emits an index; that index picks the new
 * window, triggers a reload and logs a filter event. Call bindOrigin before attachView, because
 * attachView logs an event that reads the lateinit origin. onStart draws the toolbar, loads and
 * re-subscribes to the picker, onStop resets the view delegate, and onDestroy disposes both
 * subscriptions.
 */
package com.velvomex.features.checking.spendinginsights.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.designcomponents.dialogs.factory.OptionPickerModelFactory
import com.velvomex.designcomponents.dialogs.model.SecondMaybeSubjectHolder
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.SpendingInsights
import com.velvomex.features.checking.integration.model.SpendingInsightsTimeFrame
import com.velvomex.features.checking.spendinginsights.SpendingInsightsStringIds
import com.velvomex.features.checking.spendinginsights.factory.SpendingInsightsLabels
import com.velvomex.features.checking.spendinginsights.ui.cell.SpendingInsightsCellFactory
import com.velvomex.features.checking.spendinginsights.ui.mvp.contract.InsightsScreen
import com.velvomex.features.checking.spendinginsights.ui.mvp.flow.SpendingInsightsFlow
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.mobile.shared.analytics.braze.checking.TransactionsEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.checking.SpendingInsightsEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class InsightsPresenter : BasePresenter {

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var checkingService: CheckingService

    @Inject
    lateinit var viewUtils: ViewUtils

    @Inject
    lateinit var accountManager: CheckingAccountStore

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var insightsCellFactory: SpendingInsightsCellFactory

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var eventFactory: SpendingInsightsEventFactory

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var flow: SpendingInsightsFlow

    @Inject
    lateinit var optionPickerModelFactory: OptionPickerModelFactory

    @Inject
    lateinit var timeFrameLabelFactory: SpendingInsightsLabels

    @Inject
    lateinit var brazeLogger: BrazeAnalyticsListener

    @Inject
    lateinit var brazeEventFactory: TransactionsEventFactory

    /**
     * The current insights request; each load passes it back to subscribeWithDefaultProgress and
     * stores the result.
     */
    private var subscription: Disposable? = null
    private var timeFramePickerSubscription: Disposable? = null
    /**
     * Null until the picker is first shown; while null, subscribeTimeFramePickerDialog subscribes
     * to nothing.
     */
    private var timeFramePicker: SecondMaybeSubjectHolder? = null

    /**
     * Rebuilt on each successful load; reading it before the first success throws.
     */
    lateinit var cells: List<Any>

    private val delegateHolder = DelegateHolder()
    var view: InsightsScreen by LateInitProperty(delegateHolder)

    /**
     * Changed only by onTimeFrameSelected, and used to label and reload the cells.
     */
    private var selectedTimeFrame = SpendingInsightsTimeFrame.MONTH

    /**
     * This order fixes the picker index mapping: index 0 is WEEK and 1 is MONTH.
     */
    private val timeFrames = listOf(SpendingInsightsTimeFrame.WEEK, SpendingInsightsTimeFrame.MONTH)

    // Picker labels, in the same order as timeFrames.
    val options by lazy {
        timeFrames.map { timeFrameLabelFactory.getTimeFrameLabel(it) }
    }

    fun attachView(view: InsightsScreen) {
        this.view = view
        trackCheckingTransactionsFrom()
    }

    fun showTimeFramePicker(timeFrame: SpendingInsightsTimeFrame) {
        val title =
            resources.getString(SpendingInsightsStringIds.timeFramePickerTitle)

        // The highlighted row comes from timeFrames, so MONTH gives index 1 and WEEK gives 0.
        timeFramePicker = view.convert(
            optionPickerModelFactory.create(
                title = title,
                options = options,
                selectedIndex = timeFrames.indexOf(timeFrame)
            )
        )

        subscribeTimeFramePickerDialog()
    }

    fun subscribeTimeFramePickerDialog() {
        // Drops the previous listener so that reopening the picker does not trigger two reloads
        // for one choice.
        timeFramePickerSubscription?.dispose()
        // Each emission is cast to Int and used as an index into timeFrames.
        timeFramePickerSubscription = timeFramePicker?.subject
            ?.subscribe { onTimeFrameSelected(it as Int) }
    }

    fun bindOrigin(origin: String) {
        this.origin = origin
    }

    fun loadInsights(timeFrame: SpendingInsightsTimeFrame) {
        // The returned disposable replaces the stored one. The !! throws if the store has no
        // checking account.
        subscription = viewUtils.subscribeWithDefaultProgress(
            disposable = subscription,
            single = checkingService
                .getSpendingInsights2(
                    checkingAccountId = accountManager.getFirstAccount()!!
                        .checkingAccountId,
                    timeFrame = timeFrame
                ),
            onComplete = { handleInsightsResult(it, timeFrame) },
            view = view
        )
    }

    override fun onStart() {
        trackBankTransactionsScreenView()

        val title = resources.getString(SpendingInsightsStringIds.titleStringId)
        view.onEvent(toolbarBinderFactory.makeToolbar(title, NavigationIcon.BACK))

        loadInsights(selectedTimeFrame)

        // Picks up the picker listener again after the view comes back, if a picker was shown
        // before.
        subscribeTimeFramePickerDialog()
    }

    override fun onDestroy() {
        subscription?.dispose()
        subscription = null
        timeFramePickerSubscription?.dispose()
        timeFramePickerSubscription = null
    }

    override fun onStop() {
        // Resets the holder behind the view property, so attachView must run again before the view
        // is used.
        delegateHolder.reset()
    }

    fun trackAllTransactions() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.allTransactions())

    fun trackBankTransactionsScreenView() =
        brazeLogger.attachListener(brazeEventFactory.screenViewBankTransactions())

    fun trackFilterTimeFrame(timeFrame: SpendingInsightsTimeFrame) {
        // Covers both time frames; each maps to its own filter event.
        when (timeFrame) {
            SpendingInsightsTimeFrame.WEEK -> mixpanelLogger.trackAnalyticsEvent(eventFactory.setFilterWeek())
            SpendingInsightsTimeFrame.MONTH -> mixpanelLogger.trackAnalyticsEvent(eventFactory.setFilterMonth())
        }
    }

    fun trackTransaction() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.transaction())

    fun trackCheckingTransactionsFrom() =
        mixpanelLogger.trackAnalyticsEvent(eventFactory.checkingTransactionsFrom(origin))

    internal fun onCarouselPositionChanged(position: Int) {
        // Only carousel pages 0 and 1 are logged; any other position logs nothing.
        when (position) {
            0 -> mixpanelLogger.trackAnalyticsEvent(eventFactory.categoryPieChart())
            1 -> mixpanelLogger.trackAnalyticsEvent(eventFactory.monthOverMonthChart())
        }
    }

    /**
     * Must be set through bindOrigin before attachView reads it.
     */
    lateinit var origin: String

    fun handleInsightsResult(
        either: Either<List<ErrorDetail>, SpendingInsights>,
        timeFrame: SpendingInsightsTimeFrame
    ) {
        // Right carries the insights and Left carries the list of error details.
        when (either) {
            is Either.Right -> onInsightsResponseSuccess(either.value)
            is Either.Left -> onInsightsError(either.value, timeFrame)
        }
    }

    fun onInsightsError(
        errors: List<ErrorDetail>,
        timeFrame: SpendingInsightsTimeFrame
    ) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(errors, { loadInsights(timeFrame) })
        )
    }

    fun onInsightsResponseSuccess(spendingInsights: SpendingInsights) {
        // Cell order is the time-frame cell first, then chart cells, transaction cells and the
        // disclosure last. All of them use selectedTimeFrame.
        cells = listOf(
            insightsCellFactory.buildTimeFrameCell(selectedTimeFrame) {
                // Reopens the picker with the current window highlighted.
                openTimeFramePicker(selectedTimeFrame)
            }
        ) + insightsCellFactory.buildViewModel(
            spendingInsights,
            selectedTimeFrame,
            this::onCarouselPositionChanged
        ) + insightsCellFactory.buildTransactionCells(
            spendingInsights.transactions,
            this::onTransactionClick,
            this::onSeeAllTransactionsClick
        ) + insightsCellFactory.buildDisclosureCell()

        view.showItems(cells)
    }

    internal fun onTransactionClick(transactionId: TransactionId) {
        // Navigates first, then logs the event. onSeeAllTransactionsClick logs first, then
        // navigates.
        flow.openTransactionDetails(transactionId)
        trackTransaction()
    }

    internal fun onSeeAllTransactionsClick() {
        trackAllTransactions()
        flow.openTransactions()
    }

    fun openTimeFramePicker(timeFrame: SpendingInsightsTimeFrame) {
        showTimeFramePicker(timeFrame)
    }

    internal fun onTimeFrameSelected(index: Int) {
        // An index outside 0..1 throws; for example, 0 selects WEEK.
        selectedTimeFrame = timeFrames[index]

        loadInsights(selectedTimeFrame)
        // Logs the chosen window after the reload has started.
        trackFilterTimeFrame(selectedTimeFrame)
    }

    companion object
}
