/*
 * Drives a screen for managing one account's recurring set schedule. It loads the schedule and its
 * transfer history, shows them as cells, and turns cell clicks into pickers, bottom sheets and
 * update requests. onStart calls requestManageSetScheduleAndAccountHistory, whose success path
 * maps the result and calls initAndBindCells, which stores the schedule, funding sources and
 * history and keeps the two cells that later updates edit in place. Each change (frequency,
 * funding source, next transfer date, resume) goes through autoStashService and returns an Either:
 * Left shows an alert whose retry repeats the same request, and Right replaces setSchedule and
 * refreshes cells or snackbars. setAccountIdOrDefault and setView must run before onStart.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter

import androidx.lifecycle.SavedStateHandle
import arrow.core.Either
import com.velvomex.analytics.AccountTypeMapper
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.designcomponents.cells.model.DataPickerCellModel
import com.velvomex.designcomponents.dialogs.model.MaybeSubjectHolder
import com.velvomex.features.autostash.repo.RosieRepository
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2 as AccountHistoryItem
import com.velvomex.features.autostash.repo.domain.model.SetSchedule as SetSchedule2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSources2 as SetScheduleFundingSources
import com.velvomex.features.autostash.repo.domain.model.setschedule.ManageSetSchedule2
import com.velvomex.features.autostash.repo.service.AutoStashService
import com.velvomex.features.autostash.setschedule.ui.factory.FundingSourceSheetFactory
import com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleCellsFactory
import com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleSnackbarFactory
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleSheetView
import com.velvomex.features.autostash.setschedule.ui.mvp.flow.SetScheduleFlow
import com.velvomex.features.autostash.setschedule.ui.mvvm.model.SetAutoInvestData
import com.velvomex.features.autostash.setschedule.ui.viewmodel.FrequencySelectorViewModel
import com.velvomex.features.autostash.setschedule.utils.ManageSetScheduleMapper
import com.velvomex.features.autostash.shared.R
import com.velvomex.features.autostash.shared.model.SetScheduleFrequencySpinnerModel
import com.velvomex.features.autostash.shared.setschedule.ui.viewmodel.SetScheduleAmountControlsItem
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.features.autostash.shared.utils.AutoStashOption
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel as BottomSheetUiModel
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.common.model.AccountType
import com.velvomex.mobile.shared.analytics.mixpanel.setschedule.SetScheduleEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorResponse
import com.velvomex.repo.shared.extensions.zipResponses
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.utils.TextFormatter
import io.reactivex.disposables.Disposable
import java.time.LocalDate
import javax.inject.Inject

internal class RoboManagePresenter @Inject constructor(
    private val setScheduleRepository: RosieRepository,
    private val setScheduleFlowUtils: ManageSetScheduleMapper,
    savedStateHandle: Lazy<SavedStateHandle>,
    private val flow: SetScheduleFlow,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: SetScheduleCellsFactory,
    private val bottomSheetModelFactory: FundingSourceSheetFactory,
    private val accountsManager: InvestAccountsStore,
    private val viewUtils: ViewUtils,
    private val autoStashService: AutoStashService,
    private val alertModelFactory: AlertModelFactory,
    private val snackbarModelFactory: SetScheduleSnackbarFactory,
    private val textFormatUtils: TextFormatter,
    private val setScheduleUtils: AutoStashDisplayHelper,
    private val mixpanelLogger: MixpanelLogger,
    private val mixpanelUtils: AccountTypeMapper,
    private val mixpanelEventFactory: SetScheduleEventFactory
) : BasePresenter {

    private val delegateHolder = DelegateHolder()
    /**
     * Delegated through delegateHolder, so onStop's reset acts on this property; setView must be
     * called again before view is used after a stop.
     */
    internal var view: SetScheduleSheetView by LateInitProperty(delegateHolder)

    private var nextTransferDisposable: Disposable? = null
    /**
     * Shared by every load and update request in this class, so each new request is passed the
     * previous disposable and replaces it.
     */
    private var manageDisposable: Disposable? = null
    private var updateDisposable: Disposable? = null
    private var selectionDisposable: Disposable? = null

    /**
     * Kept after the date picker opens so onStart can subscribe to its subject again after the
     * screen restarts.
     */
    private var nextTransferDialog: MaybeSubjectHolder? = null

    /**
     * Stored through savedStateProperty under STATE_FUNDING_SOURCES. It is null until a load or
     * initAndBindCells sets it, and several click and success handlers force-unwrap it.
     */
    internal var fundingSources: SetScheduleFundingSources? by savedStateProperty(
        savedStateHandle,
        STATE_FUNDING_SOURCES
    )

    lateinit var setSchedule: SetSchedule2
    lateinit var accountId: StashAccountId2
    lateinit var accountHistory: List<AccountHistoryItem>

    /**
     * The order of this list is the order of the frequency spinner rows and of the frequencies
     * passed to the cell factory.
     */
    val frequencies: List<SetScheduleFrequency> by lazy {
        listOf(
            SetScheduleFrequency.WEEKLY,
            SetScheduleFrequency.BI_WEEKLY,
            SetScheduleFrequency.MONTHLY
        )
    }

    /**
     * Computed on first access and then cached, so accountId must already be set when it is first
     * read, which happens in logScreenViewEvent during onStart.
     */
    val accountType: AccountType by lazy {
        mixpanelUtils.toAccountType(accountsManager.getAccountById(accountId).type)
    }

    /**
     * Looked up on every access, so snackbars always use the store's current account for
     * accountId.
     */
    val account: StashAccount2
        get() = accountsManager.getAccountById(accountId)

    fun setView(view: SetScheduleSheetView) {
        this.view = view
    }

    /**
    * MVP override
    */
    override fun onStart() {
        // Reads accountType, so a missing accountId fails here, before any request starts.
        logScreenViewEvent()
        view.onEvent(toolbarBinderFactory.makeFlatToolbarFromRes(R.string.manage_schedule))

        // Reattaches to a date picker that was opened before the last stop; if none was opened,
        // nextTransferDialog is null and nothing subscribes.
        nextTransferDisposable = nextTransferDialog?.subject
            ?.subscribe { onNextTransferDateSelected(it as LocalDate) }

        requestManageSetScheduleAndAccountHistory()
    }

    override fun onStop() {
        // Only the view reference is reset here; running requests keep going until onDestroy
        // disposes them.
        delegateHolder.reset()
    }

    override fun onDestroy() {
        // All four subscriptions are disposed and nulled so no callback reaches the view after
        // destruction.
        manageDisposable?.dispose()
        manageDisposable = null

        updateDisposable?.dispose()
        updateDisposable = null

        selectionDisposable?.dispose()
        selectionDisposable = null

        nextTransferDisposable?.dispose()
        nextTransferDisposable = null
    }

    /**
    * Public functions
    */
    fun setAccountIdOrDefault(accountId: StashAccountId2) {
        this.accountId = accountId
    }

    /**
    * Cell setup functions
    */
    fun initAndBindCells(
        setSchedule: SetSchedule2,
        fundingSources: SetScheduleFundingSources,
        accountHistory: List<AccountHistoryItem>
    ) {
        // These fields must be stored before the cells are built, because the click callbacks
        // passed below read setSchedule, fundingSources and accountHistory when they fire.
        this.setSchedule = setSchedule
        this.fundingSources = fundingSources
        this.accountHistory = accountHistory

        // showResume is true only when the schedule is paused, and the resume row then shows
        // nextExecution as its date.
        val cells = cellFactory.buildSetScheduleCells(
            fundingSources = fundingSources,
            setSchedule = setSchedule,
            transferHistory = accountHistory,
            frequencies = frequencies,
            showResume = !setSchedule.enabled,
            resumeDate = setSchedule.nextExecution,
            onAmountClick = ::onAmountClick,
            showFrequencyClick = ::onFrequencyClick,
            onFundingSourceClick = ::onFundingSourceClick,
            onNextTransferDateClick = ::onNextTransferDateClick,
            onGraphTooltipClick = ::onGraphTooltipClick,
            onTransferSelected = ::onTransferClick,
            onSeeAllClick = ::onSeeAllClick,
            onResumeClick = ::onResumeClick
        )

        // Keep references to the cells that are updated in place later
        nextTransferDateCell =
            cells.firstOrNull { it?.itemId == "SetScheduleNextTransferDate" } as DataPickerCellModel?
        amountControlsCell =
            cells.firstOrNull { it?.itemId == "SetScheduleAmountControls" } as SetScheduleAmountControlsItem?

        view.showItems(cells)
    }

    /**
     * Analytics
     */
    fun logFrequencyClickEvent() {
        // accountType is read lazily, so this and the other log methods need accountId to be set.
        mixpanelLogger.trackAnalyticsEvent(
            mixpanelEventFactory.manageFrequency(accountType)
        )
    }

    fun logFundingSourceClickEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            mixpanelEventFactory.manageFundingSource(accountType)
        )
    }

    fun logNextTransferDateClickEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            mixpanelEventFactory.manageNextTransferDate(accountType)
        )
    }

    fun logScreenViewEvent() {
        mixpanelLogger.trackAnalyticsEvent(
            mixpanelEventFactory.manageScreen(accountType)
        )
    }

    /**
     * Navigation callbacks
     */
    internal fun onSeeAllClick() {
        flow.showStrategy(accountId, AutoStashOption.Default)
    }

    /**
     * Funding sources listener callbacks
     */
    internal fun onStashBankCtaClick() {
        view.showProgress()
    }

    internal fun onStashBankSelected() {
        view.navigateBack()

        // The request is sent only when the chosen source differs from the current one; selecting
        // the same source just closes the sheet.
        if (setSchedule.fundingSource != SetScheduleFundingSourceType.StashBank) {
            requestFundingSourceChange(SetScheduleFundingSourceType.StashBank)
        }
    }

    internal fun onExternalBankCtaClick() {
        view.hideProgress()
    }

    internal fun onExternalBankSelected() {
        view.navigateBack()

        // Same guard as for the Stash bank: no request when ExternalBank is already the funding
        // source.
        if (setSchedule.fundingSource != SetScheduleFundingSourceType.ExternalBank) {
            requestFundingSourceChange(SetScheduleFundingSourceType.ExternalBank)
        }
    }

    /**
     * Cell click callbacks
     */
    internal fun onResumeClick() {
        toggleAutoSave()
    }

    /**
     * The branch follows the current enabled flag. An enabled schedule with a null nextExecution
     * does nothing after tracking, and a paused one sends a resume request.
     */
    fun toggleAutoSave() {
        trackAutoSaveToggle()
        if (setSchedule.enabled) {
            setSchedule.nextExecution?.let {
                flow.onNextTransferDateChanged(it)
            }
        } else {
            requestResumeSmartSetSchedule()
        }
    }

    fun trackAutoSaveToggle() {
        // Read before any request changes the schedule, so a paused schedule logs "Resume" and an
        // enabled one logs "Pause".
        val action = if (setSchedule.enabled) "Pause" else "Resume"
        mixpanelLogger.trackWithProperties(
            "AutoSave",
            mapOf(
                "ScreenName" to "StrategyManagement",
                "Action" to action,
                "Strategy" to "SetSchedule",
                "AccountType" to "RoboPersonalBrokerage"
            )
        )
    }

    internal fun onTransferClick(transfer: AccountHistoryItem) {
        flow.showStrategyTransferDetail(AutoStashOption.Default, transfer)
    }

    internal fun onAmountClick() {
        view.showScheduleDetails(SetAutoInvestData(accountId, TransactionSource.UnknownSource))
    }

    internal fun onFrequencyClick() {
        logFrequencyClickEvent()

        // One spinner row per entry in frequencies, each labelled by setScheduleUtils, in the same
        // weekly, bi-weekly, monthly order.
        val spinnerItems = frequencies.map {
            SetScheduleFrequencySpinnerModel(it, setScheduleUtils.getFrequencyLabel(it))
        }

        // Null when the current frequency is not one of the three; the force-unwrap below then
        // throws instead of opening the sheet.
        val selectedItem = spinnerItems.firstOrNull { it.frequency == setSchedule.frequency }

        with(view) {
            val frequenciesModelList = listOf(
                FrequencySelectorViewModel(
                    frequencies = spinnerItems,
                    selectedFrequency = selectedItem!!,
                    onUpdateFrequency = ::onFrequencySelected,
                    onCloseFrequency = { view.navigateBack() }
                )
            )

            showModel(BottomSheetUiModel.DiffCellModelList(frequenciesModelList))
        }
    }

    internal fun onFrequencySelected(selectedFrequency: SetScheduleFrequencySpinnerModel) {
        // The sheet is closed first, so picking the already active frequency closes it without
        // sending a request.
        view.navigateBack()

        if (selectedFrequency.frequency == setSchedule.frequency) return

        requestFrequencyChange(selectedFrequency.frequency)
    }

    internal fun onFundingSourceClick() {
        logFundingSourceClickEvent()

        // Both force-unwraps require a completed load: setSchedule.fundingSource and
        // fundingSources must be non-null.
        bottomSheetModelFactory.buildFundingSourceSheet(
            selectedFundingSource = setSchedule.fundingSource!!,
            fundingSources = fundingSources!!,
            // The robo schedule's funding source is not editable here: its Stash bank row can't be picked.
            stashBankUnavailable = true,
            onStashBankSelected = ::onStashBankSelected,
            onStashBankCtaClick = ::onStashBankCtaClick,
            onExternalBankSelected = ::onExternalBankSelected,
            onExternalBankCtaClick = ::onExternalBankCtaClick
        ).run {
            view.showModel(this)
        }
    }

    internal fun onGraphTooltipClick(model: BottomSheetModel) {
        view.setLayout(model)
    }

    internal fun onNextTransferDateClick() {
        logNextTransferDateClickEvent()

        // view.map turns the date picker model, seeded with the current nextExecution, into a
        // holder whose subject emits the picked date.
        nextTransferDialog = view.map(cellFactory.createDatePickerModel(setSchedule.nextExecution))
        // The old subscription is disposed first, so opening the picker again leaves only one
        // listener on the newest dialog.
        nextTransferDisposable?.dispose()
        nextTransferDisposable = nextTransferDialog!!.subject
            .subscribe { onNextTransferDateSelected(it as LocalDate) }
    }

    /**
     * Next transfer date helper functions
     */
    internal fun onNextTransferDateSelected(date: LocalDate) {
        // If nextExecution is null the comparison gives null, not true, so the request is sent;
        // only a date equal to the current one is skipped.
        if (setSchedule.nextExecution?.isEqual(date) == true) return

        requestNextTransferDate(date)
    }

    fun requestNextTransferDate(date: LocalDate) {
        // The chosen date is captured in the callback so an error alert can retry with the same
        // date.
        manageDisposable = viewUtils.subscribeWithDefaultProgress(
            manageDisposable,
            autoStashService.updateSetScheduleNextTransferDate(
                stashAccountId = accountId,
                nextTransferDate = date
            ),
            { handleDateResponse(it, date) },
            view
        )
    }

    fun handleDateResponse(
        response: Either<List<ErrorResponse>, SetSchedule2>,
        date: LocalDate
    ) {
        when (response) {
            is Either.Left -> showDateErrors(response.value, date)
            is Either.Right -> handleDateSuccess(response.value)
        }
    }

    fun handleDateSuccess(setSchedule: SetSchedule2) {
        // The field is replaced before the cell and snackbar are updated because
        // showNextTransferDate reads this.setSchedule, not the parameter.
        this.setSchedule = setSchedule

        updateNextTransferDateCell(setSchedule.nextExecution)
        showNextTransferDate()
    }

    fun showDateErrors(errors: List<ErrorResponse>, date: LocalDate) {
        view.showAlert(
            alertModelFactory.errorsAlert(errors) {
                requestNextTransferDate(date)
            }
        )
    }

    fun updateNextTransferDateCell(nextTransferDate: LocalDate?) {
        // Only the message of the cached cell is changed; if no cell with that item id was found,
        // or the new date is null, nothing is formatted.
        nextTransferDateCell?.state?.message =
            nextTransferDate?.let(textFormatUtils::formatMonthDayShort)
        view.closeScreen()
    }

    fun showNextTransferDate() {
        with(view) {
            // Force-unwrapped, so a success response without a next execution date throws here.
            val date = setSchedule.nextExecution!!
            showSnackbar(snackbarModelFactory.buildNextTransferSnackbar(account, date))
        }
    }

    /**
     * Request management functions
     */
    fun requestFrequencyChange(frequency: SetScheduleFrequency) {
        // Like the date request, the callback keeps the requested frequency so the error alert's
        // retry sends the same value.
        manageDisposable = viewUtils.subscribeWithDefaultProgress(
            manageDisposable, autoStashService.updateSetScheduleFrequency(
                stashAccountId = accountId,
                frequency = frequency
            ),
            { handleFrequencyResponse(it, frequency) },
            view
        )
    }

    /**
     * Update schedule helper functions
     */
    fun handleFrequencyResponse(
        response: Either<List<ErrorResponse>, SetSchedule2>,
        frequency: SetScheduleFrequency
    ) {
        when (response) {
            is Either.Left -> showFrequencyErrors(response.value, frequency)
            is Either.Right -> handleFrequencySuccess(response.value)
        }
    }

    fun handleFrequencySuccess(setSchedule: SetSchedule2) {
        // Stored first so updateScheduleState builds its snackbar from the server's returned
        // frequency and next execution date.
        this.setSchedule = setSchedule

        updateFrequencyCell(setSchedule.frequency)
        updateScheduleState()
    }

    fun showFrequencyErrors(
        errors: List<ErrorResponse>,
        frequency: SetScheduleFrequency
    ) {
        view.showAlert(
            alertModelFactory.errorsAlert(errors) {
            requestFrequencyChange(frequency)
        })
    }

    fun updateFrequencyCell(frequency: SetScheduleFrequency) {
        // The cached amount controls cell is updated in place instead of rebuilding every cell; if
        // that cell was not found, this does nothing.
        amountControlsCell?.state?.frequency = frequency
        view.closeScreen()
    }

    fun updateScheduleState() {
        view.showSnackbar(
            snackbarModelFactory.buildFrequencySnackbar(
                setSchedule.frequency, account, setSchedule.nextExecution
            )
        )
    }

    fun requestFundingSourceChange(fundingSourceType: SetScheduleFundingSourceType) {
        // The callback keeps the requested source type so a failed change can be retried unchanged
        // from the alert.
        manageDisposable = viewUtils.subscribeWithDefaultProgress(
            manageDisposable, autoStashService.updateSetScheduleFundingSource(
                stashAccountId = accountId,
                fundingSourceType = fundingSourceType
            ),
            { handleFundingSourceResponse(it, fundingSourceType) },
            view
        )
    }

    /**
     * Update funding source helper functions.
     */
    fun handleFundingSourceResponse(
        response: Either<List<ErrorResponse>, SetSchedule2>,
        fundingSourceType: SetScheduleFundingSourceType
    ) {
        when (response) {
            is Either.Left -> showFundingSourceErrors(response.value, fundingSourceType)
            is Either.Right -> handleFundingSourceSuccess(response.value)
        }
    }

    fun handleFundingSourceSuccess(setSchedule: SetSchedule2) {
        this.setSchedule = setSchedule

        // Unlike frequency and date, a funding source change rebuilds all cells, which also
        // replaces the cached cell references. fundingSources must already be loaded.
        initAndBindCells(setSchedule, fundingSources!!, accountHistory)
    }

    fun showFundingSourceErrors(
        errors: List<ErrorResponse>,
        fundingSourceType: SetScheduleFundingSourceType
    ) {
        view.showAlert(
            alertModelFactory.errorsAlert(errors) {
            requestFundingSourceChange(fundingSourceType)
        })
    }

    internal fun requestResumeSmartSetSchedule() {
        // Always asks to resume from the day after the device's current date: a tap on day D
        // requests day D+1.
        val resumeDate = LocalDate.now().plusDays(1)

        manageDisposable = viewUtils.subscribeWithDefaultProgress(
            manageDisposable, autoStashService.resumeSetSchedule(
                stashAccountId = accountId,
                nextTransferDate = resumeDate
            ),
            this::onResumeResponse,
            view
        )
    }

    internal fun onResumeResponse(response: Either<List<ErrorResponse>, SetSchedule2>) {
        when (response) {
            is Either.Left -> onResumeError(response.value)
            is Either.Right -> onResumeSuccess(response.value)
        }
    }

    private fun onResumeSuccess(setSchedule: SetSchedule2) {
        // Shows progress and reloads everything, so the cells come from a new fetch rather than
        // from the response passed in.
        showLoadingState()
        requestManageSetScheduleAndAccountHistory()
    }

    private fun onResumeError(errors: List<ErrorResponse>) {
        // The retry listener calls requestResumeSmartSetSchedule again, which works out a new date
        // of tomorrow from the time of the retry.
        val alertModel = alertModelFactory.errorsAlert(
            errors, ::requestResumeSmartSetSchedule
        )

        view.showAlert(alertModel)
    }

    private fun showLoadingState() {
        view.showProgress(ProgressViewModel())
    }

    /**
     * Request data helper functions
     */
    internal fun requestManageSetScheduleAndAccountHistory() {
        // Schedule and history are requested together and zipped, so the cells are bound only
        // once, with both results.
        val manageSetSchedule = setScheduleRepository.fetchStrategy(accountId)
        val accountHistory = autoStashService.getSetScheduleAccountHistory(accountId)

        // Each history entry holds its own items, and they are flattened into one list: two
        // entries with 3 and 2 items give a history of 5 items.
        val observable = zipResponses(manageSetSchedule, accountHistory) { schedule, history ->
            schedule to history.flatMap { it.items }
        }

        manageDisposable = viewUtils.subscribeWithDefaultProgress(
            manageDisposable, observable,
            ::onManageSetScheduleAndAccountHistoryResponse,
            view
        )
    }

    /**
     * Set schedule + account history callback handling.
     */
    internal fun onManageSetScheduleAndAccountHistoryResponse(
        response: Either<List<ErrorResponse>, Pair<ManageSetSchedule2?, List<AccountHistoryItem>>>
    ) {
        when (response) {
            is Either.Left -> with(response.value) { onManageSetScheduleAndAccountHistoryFailure(this) }
            is Either.Right -> with(response.value) { applyLoadedSchedule(this) }
        }
    }

    fun onManageSetScheduleAndAccountHistoryFailure(errors: List<ErrorResponse>) {
        // Cancel reports the load failure to the flow, and retry runs the whole combined load
        // again.
        val alert = alertModelFactory.errorsRetryAlert(
            cancelListener = flow::reportLoadFailure,
            errors = errors,
            retryListener = ::requestManageSetScheduleAndAccountHistory
        )

        view.showAlert(alert)
    }

    fun applyLoadedSchedule(pair: Pair<ManageSetSchedule2?, List<AccountHistoryItem>>) {
        // A null schedule in a successful response leaves the screen without cells and without an
        // error alert.
        val (manageSetSchedule, accountHistory) = pair
        if(manageSetSchedule != null) {
            val domain = setScheduleFlowUtils.toDomain(manageSetSchedule)
            // Saved through the saved-state property before binding; initAndBindCells then stores
            // the same value again.
            fundingSources = domain.fundingSources
            // The mapper gives the fundingSources above and the SetSchedule2 that the cells and
            // update handlers use.
            val schedule = setScheduleFlowUtils.toRequest(manageSetSchedule)
            initAndBindCells(schedule, fundingSources!!, accountHistory)
        }
    }

    fun updatePauseState() {
        // Submit is enabled only while the schedule is paused.
        view.setSubmitEnabled(!setSchedule.enabled)
    }

    /**
     * Set by initAndBindCells from the item with id "SetScheduleNextTransferDate"; null when no
     * such item exists, which makes date updates to the cell do nothing.
     */
    private var nextTransferDateCell: DataPickerCellModel? = null

    /**
     * Set by initAndBindCells from the "SetScheduleAmountControls" item; frequency updates edit
     * this cell's state in place.
     */
    private var amountControlsCell: SetScheduleAmountControlsItem? = null

    companion object {
        /**
         * The saved-state key under which fundingSources is stored.
         */
        private const val STATE_FUNDING_SOURCES = "state_funding_sources"
    }
}
