/*
 * Drives the screen where an investment account's recurring auto-invest schedule is viewed and
 * edited. On creation it loads the schedule, its allocations, owned allocations and funding
 * sources, keeps them in mutable fields, and builds the cell list from them. Each edit (frequency,
 * next date, funding source, resume) first writes the change into the local schedule copy, then
 * sends one repository call with a spinner shown. Each call's Either result is folded into a
 * success path, which merges the server's answer, rebuilds the cells and shows a snackbar, or a
 * failure path, which shows an error alert with a retry. Every piece of screen state, including
 * one-shot navigation and sheet requests, is pushed into flows that are combined into a single
 * uiState.
 */
package com.velvomex.features.autostash.setschedule.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createUiEventFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.features.autostash.StringIds
import com.velvomex.features.autostash.domain.repository.AutoStashScheduleRepository
import com.velvomex.features.autostash.repo.domain.model.SetSchedule as MonolithSetSchedule
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSources2 as SetScheduleFundingSources
import com.velvomex.features.autostash.repo.domain.model.setschedule.Allocation2 as Allocation
import com.velvomex.features.autostash.repo.domain.model.setschedule.InvestmentType
import com.velvomex.features.autostash.repo.domain.model.setschedule.ManageSetSchedule2 as ManageSetSchedule
import com.velvomex.features.autostash.repo.domain.model.setschedule.ManageSetScheduleResponse2 as ManageSetScheduleResponse
import com.velvomex.features.autostash.repo.domain.model.setschedule.OwnedAllocation2 as OwnedAllocation
import com.velvomex.features.autostash.repo.domain.model.setschedule.SetSchedule2 as SetSchedule
import com.velvomex.features.autostash.setschedule.analytics.AutoInvestManagementEventFactory
import com.velvomex.features.autostash.setschedule.analytics.SettingTypeKeys
import com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleBottomSheetFactory
import com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleCellFactory
import com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleSnackbarFactory
import com.velvomex.features.autostash.setschedule.ui.mvvm.model.AutoInvestManagementUiState
import com.velvomex.features.autostash.setschedule.ui.mvvm.model.SetAutoInvestData
import com.velvomex.features.autostash.setschedule.utils.SetScheduleMapper
import com.velvomex.internal.models.StashAccountId
import com.velvomex.internal.models.StashAccountType
import com.velvomex.internal.models.StashError
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.DateUtils2
import arrow.core.Either
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The mutable fields declared below the uiState only hold loaded data after the first successful
 * load, and the click handlers assume that order.
 */
internal class AutoInvestManagementViewModel(
    savedStateHandle: SavedStateHandle,
    private val factory: SetScheduleCellFactory,
    private val autoStashRepository: AutoStashScheduleRepository,
    private val autoInvestBottomSheetFactory: SetScheduleBottomSheetFactory,
    private val alertModelFactory: AlertModelFactory,
    private val autoInvestUtils: SetScheduleMapper,
    private val snackbarModelFactory: SetScheduleSnackbarFactory,
    resources: Resources,
    private val accountsManager: InvestAccountsStore,
    private val mixpanelLogger: MixpanelLogger,
    private val autoInvestManagementEventFactory: AutoInvestManagementEventFactory,
    private val dateUtils: DateUtils2,
    toolbarBinderFactory: ToolbarModelFactory,
) : ViewModel() {
    /**
     * Both saved-state keys are read with !!, so a SavedStateHandle without "account_id" or
     * "title" makes construction throw NullPointerException.
     */
    private var accountId = savedStateHandle.get<StashAccountId>("account_id")!!
    private var title = savedStateHandle.get<String>("title")!!
    /**
     * The toolbar is built once from the title and is reused in every emitted state, including the
     * initial one.
     */
    private val toolbarBinder = toolbarBinderFactory.makeToolbar(resources.getString(StringIds.toolbarTitle, title), NavigationIcon.BACK)
    /**
     * Null means no spinner; every request sets a ProgressViewModel here and clears it in a
     * finally block.
     */
    private val loadingState = MutableStateFlow<ProgressViewModel?>(null)
    private val viewModelsState = MutableStateFlow<List<Cell<*>>>(listOf())
    /**
     * These flows carry ConsumableEvent values that reach the screen only through uiState; this
     * class writes them solely with emitEvent.
     */
    private val exploreInvestmentsEvent = createUiEventFlow<ConsumableEvent<Unit>>()
    private val stashBankCtaEvent = createUiEventFlow<ConsumableEvent<Unit>>()
    private val externalBankCtaEvent = createUiEventFlow<ConsumableEvent<Unit>>()
    private val portfolioCashEvent = createUiEventFlow<ConsumableEvent<SetAutoInvestData>>()
    private val cancelEvent = createUiEventFlow<ConsumableEvent<Unit>>()
    private val alertEvent = createUiEventFlow<ConsumableEvent<AlertModel>>()
    private val errorEvent = createUiEventFlow<ConsumableEvent<Unit>>()
    private val bottomSheetEvent = createUiEventFlow<ConsumableEvent<BottomSheetModel>>()
    private val clearErrorsEvent = createUiEventFlow<ConsumableEvent<Unit>>()
    private val refreshEvent = createUiEventFlow<ConsumableEvent<Unit>>()
    private val pauseToggleEvent = createUiEventFlow<ConsumableEvent<Boolean>>()
    private val messageEvent = createUiEventFlow<ConsumableEvent<SnackbarViewModel>>()
    private val editDateEvent = createUiEventFlow<ConsumableEvent<LocalDate>>()
    /**
     * Feeds enableMoreMenu in the UI state.
     */
    private val hasSetScheduleState = createUiEventFlow<ConsumableEvent<Boolean>>()
    /**
     * The account is looked up on first read, which happens at the end of a successful load or
     * when a snackbar is built.
     */
    val account by lazy {
        accountsManager.getAccountById(accountId)
    }

    /**
     * With sixteen sources, combine uses its array overload; the lambda ignores args and rereads
     * each flow's current value, so any single emission rebuilds the whole state. Some mappings
     * differ by name: pauseToggleEvent feeds showActionSheet, editDateEvent feeds
     * pauseSetSchedule, clearErrorsEvent feeds onBottomSheetClose and refreshEvent feeds
     * notifyCellsChanged.
     */
    val uiState =
        combine(
            viewModelsState,
            loadingState,
            alertEvent,
            exploreInvestmentsEvent,
            stashBankCtaEvent,
            externalBankCtaEvent,
            bottomSheetEvent,
            pauseToggleEvent,
            messageEvent,
            editDateEvent,
            hasSetScheduleState,
            clearErrorsEvent,
            refreshEvent,
            cancelEvent,
            portfolioCashEvent,
            errorEvent,
        ) { args: Array<Any?> ->
            AutoInvestManagementUiState(
                progressModel = loadingState.value,
                toolbarModel = toolbarBinder,
                alertModel = alertEvent.value,
                cellModels = viewModelsState.value,
                showBottomSheet = bottomSheetEvent.value,
                showActionSheet = pauseToggleEvent.value,
                showSnackBar = messageEvent.value,
                enableMoreMenu = hasSetScheduleState.value,
                pauseSetSchedule = editDateEvent.value,
                onBottomSheetClose = clearErrorsEvent.value,
                notifyCellsChanged = refreshEvent.value,
                navigateToBrowse = exploreInvestmentsEvent.value,
                navigateToChecking = stashBankCtaEvent.value,
                navigateToManageExternalBank = externalBankCtaEvent.value,
                navigateBack = cancelEvent.value,
                navigateToSetAutoInvest = portfolioCashEvent.value,
            )
        }.stateInWhileSubscribed(viewModelScope, AutoInvestManagementUiState(toolbarModel = toolbarBinder))

    /**
     * Assigned in onEditFrequencyClick before buildFrequencySheet reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetRecyclerView: CellRecyclerViewCellModel
    /**
     * Date shown in the picker: seeded from nextExecution on load and on each edit click,
     * overwritten on each pick, and copied into the schedule on apply.
     */
    private var selectedDate: LocalDate? = null
    /**
     * Edits are written here before the request is sent; when it is null, every editing path
     * returns early or does nothing.
     */
    internal var setSchedule: SetSchedule? = null
        private set
    /**
     * Both allocation lists are assigned only in onManageSetScheduleLoaded, and setViewModels
     * reads them, so building cells before the first successful load throws.
     */
    internal lateinit var allocations: List<Allocation>
    /**
     * Can differ from the schedule's own fundingSource, because updateFundingSource writes the
     * requested type here before the request; the funding-source retry reads it back.
     */
    private var fundingSourceType: SetScheduleFundingSourceType? = null
    private var fundingSourceAccount: SetScheduleFundingSources? = null
    /**
     * Holds the radio cells, tagged with SetScheduleFrequency values, for the sheet opened by
     * onEditFrequencyClick.
     */
    private lateinit var frequencyGroup: SingleSelectionGroup
    internal lateinit var ownedAllocations: List<OwnedAllocation>

    init {
        // The load starts as soon as the view model is built, so no caller has to trigger it.
        requestManageSetSchedule()
    }

    /**
     * Every request below follows the same steps: show the spinner, call the repository, clear the
     * spinner in finally so it goes away even if the call throws, then fold the Either. The load
     * error alert calls this again as its retry.
     */
    internal fun requestManageSetSchedule() {
        viewModelScope.launch {
            loadingState.value = ProgressViewModel()
            val manageSetScheduleEither =
                try {
                    autoStashRepository.getManageSetSchedule(accountId)
                } finally {
                    loadingState.value = null
                }
            onManageSetScheduleResponse(manageSetScheduleEither)
        }
    }

    /**
     * Requires setSchedule and its nextExecution to be non-null; resumeSetSchedule sets
     * nextExecution just before calling this.
     */
    internal fun requestResumeSetSchedule() {
        viewModelScope.launch {
            loadingState.value = ProgressViewModel()
            val resumeSetScheduleEither =
                try {
                    autoStashRepository.setStartDate(accountId, setSchedule!!.nextExecution!!)
                } finally {
                    loadingState.value = null
                }
            onResumeSetScheduleResponse(resumeSetScheduleEither)
        }
    }

    /**
     * Sends the frequency already written into setSchedule by the frequency sheet, so a retry
     * sends that same value again.
     */
    internal fun updateFrequency() {
        setSchedule ?: return
        viewModelScope.launch {
            loadingState.value = ProgressViewModel()
            val updateFrequencyEither =
                try {
                    autoStashRepository.setFrequency(accountId, setSchedule!!.frequency)
                } finally {
                    loadingState.value = null
                }
            onUpdateFrequencyResponse(updateFrequencyEither)
        }
    }

    /**
     * Sends the nextExecution that the date picker's apply wrote into setSchedule.
     */
    internal fun updateNextExecution() {
        setSchedule ?: return
        viewModelScope.launch {
            loadingState.value = ProgressViewModel()
            val updateNextExecutionEither =
                try {
                    autoStashRepository.setEndDate(
                        accountId,
                        setSchedule!!.nextExecution!!,
                    )
                } finally {
                    loadingState.value = null
                }
            onNextExecutionUpdateResponse(updateNextExecutionEither)
        }
    }

    /**
     * The type is stored before the null check, so it is kept even when no request is sent, and
     * the error retry can reuse it.
     */
    internal fun updateFundingSource(selectedFundingSource: SetScheduleFundingSourceType) {
        fundingSourceType = selectedFundingSource
        setSchedule ?: return
        viewModelScope.launch {
            loadingState.value = ProgressViewModel()
            val updateFundingSourceEither =
                try {
                    autoStashRepository.setFundingSourceType(accountId, selectedFundingSource)
                } finally {
                    loadingState.value = null
                }
            onUpdateFundingSourceResponse(updateFundingSourceEither)
        }
    }

    /**
     * A Left list of errors goes to the error handler and a Right value to the success handler.
     */
    internal fun onManageSetScheduleResponse(response: Either<List<StashError>, ManageSetScheduleResponse>) {
        response.fold(::onManageSetScheduleError, ::onManageSetScheduleLoaded)
    }

    /**
     * The four handlers below fold their results the same way, each into its own error and success
     * pair.
     */
    internal fun onResumeSetScheduleResponse(response: Either<List<StashError>, MonolithSetSchedule>) {
        response.fold(::onResumeSetScheduleError, ::onResumeSetScheduleSuccess)
    }

    internal fun onUpdateFrequencyResponse(response: Either<List<StashError>, MonolithSetSchedule>) {
        response.fold(::onUpdateFrequencyError, ::onUpdateFrequencySuccess)
    }

    internal fun onNextExecutionUpdateResponse(response: Either<List<StashError>, MonolithSetSchedule>) {
        response.fold(::onNextExecutionUpdateError, ::onNextExecutionUpdated)
    }

    internal fun onUpdateFundingSourceResponse(response: Either<List<StashError>, MonolithSetSchedule>) {
        response.fold(::onUpdateFundingSourceError, ::onFundingSourceUpdated)
    }

    /**
     * Every missing level of the response becomes an empty list or null. For example, a response
     * with no manageSetSchedule gives empty allocations, a null schedule and a disabled more menu.
     * The cells are built only after all fields are set, then the view event is logged with the
     * account type, which triggers the lazy account lookup.
     */
    internal fun onManageSetScheduleLoaded(response: ManageSetScheduleResponse) {
        allocations = response.manageSetSchedule?.setSchedule?.allocations.orEmpty()
        ownedAllocations = response.ownedCards?.allocations.orEmpty()
        selectedDate = response.manageSetSchedule?.setSchedule?.nextExecution
        setSchedule = response.manageSetSchedule?.setSchedule
        fundingSourceAccount = response.manageSetSchedule?.fundingSources
        fundingSourceType = response.manageSetSchedule?.setSchedule?.fundingSource
        setHasSetScheduleFlag(response.manageSetSchedule)

        setViewModels()

        mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.loadViewEvent(account.type))
    }

    /**
     * Moves the next execution to the next business day locally before sending it. With no
     * schedule, the copy stays null and no request is made.
     */
    internal fun resumeSetSchedule() {
        setSchedule = setSchedule?.copy(nextExecution = dateUtils.nextBusinessDay())
        setSchedule?.let {
            requestResumeSetSchedule()
        }
    }

    /**
     * True exactly when the response carried a manageSetSchedule, even if that object has no
     * setSchedule inside.
     */
    internal fun setHasSetScheduleFlag(it: ManageSetSchedule?) {
        if (it != null) {
            hasSetScheduleState.emitEvent(true)
        } else {
            hasSetScheduleState.emitEvent(false)
        }
    }

    /**
     * Only these four fields are taken from the server's answer; allocations and the other fields
     * keep their local values. This does nothing when no schedule is loaded.
     */
    internal fun applySetScheduleUpdate(monolithSetSchedule: MonolithSetSchedule) {
        this.setSchedule =
            this.setSchedule?.copy(
                frequency = monolithSetSchedule.frequency,
                nextExecution = monolithSetSchedule.nextExecution,
                enabled = monolithSetSchedule.enabled,
                fundingSource = monolithSetSchedule.fundingSource,
            )
    }

    /**
     * The cells are rebuilt first and refreshEvent is emitted second, so the screen's
     * notifyCellsChanged sees the new list.
     */
    internal fun refreshViewModels() {
        setViewModels()
        refreshEvent.emitEvent()
    }

    /**
     * True only for a non-null, non-empty reason list: null gives false, an empty list gives
     * false, and one reason gives true.
     */
    internal fun hasAllocationItems(allocation: Allocation): Boolean = allocation.restrictedReasons.isNullOrEmpty().not()

    internal fun hasOwnedItems(owned: OwnedAllocation): Boolean = owned.restrictedReasons.isNullOrEmpty().not()

    /**
     * The !! relies on hasAllocationItems having returned true first, which both click handlers
     * check.
     */
    internal fun getFirstAllocationItem(allocation: Allocation) = allocation.restrictedReasons!!.firstOrNull()

    internal fun getFirstOwnedItem(owned: OwnedAllocation) = owned.restrictedReasons!!.firstOrNull()

    /**
     * The mapper can return null, in which case no navigation is emitted.
     */
    internal fun emitAllocationNavigation(allocation: Allocation) {
        val id = autoInvestUtils.toViewModel(accountId, allocation)
        if (id != null) {
            portfolioCashEvent.emitEvent(id)
        }
    }

    /**
     * On apply, the sheet clears errors and takes the tag of the selected radio cell as the new
     * frequency. If nothing is selected or the tag is null, the elvis keeps the current frequency,
     * and only then is setSchedule!! evaluated. The request is then sent with that frequency.
     */
    internal fun buildFrequencySheet() =
        autoInvestBottomSheetFactory.buildSingleCellSheet(
            item = bottomSheetRecyclerView,
            onApplyClick = {
                clearErrorsEvent.emitEvent()
                setSchedule =
                    setSchedule?.copy(
                        frequency =
                            (frequencyGroup.selectedItem as RadioButtonCellModel?)?.tag as
                                SetScheduleFrequency? ?: setSchedule!!.frequency,
                    )
                updateFrequency()
            },
        )

    /**
     * The picker opens at selectedDate, which must be non-null here. Each pick overwrites
     * selectedDate, and apply copies the last pick into the schedule before sending it.
     */
    internal fun buildDatePickerSheet() =
        autoInvestBottomSheetFactory.buildDatePickerSheet(
            selectedDate = selectedDate!!,
            onDateSelectedListener = { selectedDate = it },
            onApplyClick = {
                clearErrorsEvent.emitEvent()
                setSchedule =
                    setSchedule?.copy(
                        nextExecution = selectedDate,
                    )
                updateNextExecution()
            },
        )

    /**
     * Builds the cells from the current fields and wires each cell action to a handler in this
     * class; every successful update reaches this through refreshViewModels.
     */
    internal fun setViewModels() {
        viewModelsState.update {
            factory.buildListItems(
                setSchedule = setSchedule,
                allocations = allocations,
                ownedAllocations = ownedAllocations,
                fundingSourceType = fundingSourceType,
                checkingAccountState = fundingSourceAccount,
                onPortfolioCashCtaClickListener = ::onPortfolioCashCtaClick,
                onExploreCtaClickListener = ::onExploreInvestmentsCtaClick,
                onAllocationClick = ::onAllocationClick,
                onOwnedClick = ::ownedClick,
                onEditFrequencyClickListener = ::onEditFrequencyClick,
                onEditDateClickListener = ::onEditDateClick,
                onFundingSourceClickListener = ::onFundingSourceClick,
                onDisclosureClickListener = ::onDisclosureClick,
                onResumeClickListener = ::onResumeClick,
                onFundingSourceAlertClickListener = ::onFundingSourceAlertClick,
            )
        }
    }

    /**
     * Works like setHasSetScheduleFlag, but takes its answer from the local schedule rather than
     * from a response.
     */
    internal fun updateHasSetSchedule() {
        if (setSchedule != null) {
            hasSetScheduleState.emitEvent(true)
        } else {
            hasSetScheduleState.emitEvent(false)
        }
    }

    /**
     * Retry reruns the whole load, and cancel navigates back.
     */
    internal fun onManageSetScheduleError(errors: List<StashError>) {
        alertEvent.emitEvent(
            alertModelFactory.errorsRetryAlert(errors, ::requestManageSetSchedule, ::onCancelClick),
        )
    }

    internal fun onCancelClick() {
        emitCancelEvent()
    }

    internal fun emitCancelEvent() {
        cancelEvent.emitEvent()
    }

    /**
     * isEnrolled decides between the edit and the set analytics event. A restricted allocation
     * shows its first reason in a message sheet, which needs a non-null description; an
     * unrestricted one navigates. If the first reason is null, nothing more happens.
     */
    internal fun onAllocationClick(allocation: Allocation) {
        allocation.investmentType?.let {
            trackInvestmentType(allocation.isEnrolled, it)
        }
        if (hasAllocationItems(allocation)) {
            val reasonItem = getFirstAllocationItem(allocation) ?: return
            bottomSheetEvent.emitEvent(
                autoInvestBottomSheetFactory.buildMessageSheet(reasonItem.title, reasonItem.description!!),
            )
        } else {
            emitAllocationNavigation(allocation)
        }
    }

    /**
     * The cash call to action always navigates with this account and
     * TransactionSource.EmptySource.
     */
    internal fun onPortfolioCashCtaClick() {
        mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.setAllocationEvent(InvestmentType.CASH))
        portfolioCashEvent.emitEvent(
            SetAutoInvestData(accountId, TransactionSource.EmptySource),
        )
    }

    internal fun onExploreInvestmentsCtaClick() {
        exploreInvestmentsEvent.emitEvent()
        mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.exploreInvestmentsEvent())
    }

    /**
     * The analytics event is logged before the null check, so it is logged even when no schedule
     * is loaded.
     */
    internal fun onEditFrequencyClick() {
        mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.editFrequencyEvent())
        val setScheduleCopy = setSchedule ?: return

        // The callback selects the radio cell whose tag equals the chosen frequency, and first
        // throws if no cell matches. The group must exist before the recycler model, which is
        // built from its items, and both must exist before buildFrequencySheet.
        frequencyGroup =
            autoInvestBottomSheetFactory
                .buildFrequencyCells(
                    selectedFrequency = setScheduleCopy.frequency,
                    onFrequencySelected = { frequency ->
                        frequencyGroup.selectItem(frequencyGroup.items.first { (it as RadioButtonCellModel).tag == frequency })
                        // the sheet's list only exists once the sheet has been built
                        if (::bottomSheetRecyclerView.isInitialized) {
                            bottomSheetRecyclerView.adapter.notifyDataSetChanged()
                        }
                    },
                )
        // Only the group items that are Cells go into the sheet's list.
        bottomSheetRecyclerView =
            autoInvestBottomSheetFactory.buildCellsModel(
                frequencyGroup.items.filterIsInstance<Cell<*>>(),
            )

        bottomSheetEvent.emitEvent(buildFrequencySheet())
    }

    /**
     * Reseeding from the schedule means that reopening the picker drops an earlier pick that was
     * never applied.
     */
    internal fun onEditDateClick() {
        mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.editNextExecutionEvent())
        val setScheduleCopy = setSchedule ?: return

        selectedDate = setScheduleCopy.nextExecution
        bottomSheetEvent.emitEvent(buildDatePickerSheet())
    }

    internal fun onResumeClick() {
        mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.resumePauseBannerEvent())
        resumeSetSchedule()
    }

    /**
     * The disclosure cell supplies a ready sheet model, which is passed on unchanged.
     */
    internal fun onDisclosureClick(bottomSheetModel: BottomSheetModel) {
        bottomSheetEvent.emitEvent(bottomSheetModel)
    }

    /**
     * Emits the state to switch to: an enabled schedule emits false, a paused one emits true.
     */
    internal fun onPauseToggleClick() {
        mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.moreMenuEvent())
        setSchedule?.let {
            pauseToggleEvent.emitEvent(!it.enabled)
        }
    }

    /**
     * The info sheet is emitted first and the analytics event is logged after it.
     */
    internal fun onInfoClick() {
        bottomSheetEvent.emitEvent(autoInvestBottomSheetFactory.buildInfoSheet())
        mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.informationEvent())
    }

    /**
     * The snackbar is built from the merged schedule, so it shows the server's frequency and next
     * execution together with the account.
     */
    internal fun onUpdateFrequencySuccess(monolithSetSchedule: MonolithSetSchedule) {
        applySetScheduleUpdate(monolithSetSchedule)
        refreshViewModels()
        setSchedule?.let {
            messageEvent.emitEvent(
                snackbarModelFactory.buildScheduleSnackbar(
                    it.frequency,
                    account,
                    it.nextExecution,
                ),
            )
        }
    }

    /**
     * The retry sends the current local frequency again.
     */
    internal fun onUpdateFrequencyError(errors: List<StashError>) {
        alertEvent.emitEvent(
            alertModelFactory.errorsAlert(errors, ::updateFrequency),
        )
    }

    /**
     * An enabled schedule emits its next execution on editDateEvent, which becomes
     * pauseSetSchedule in the UI state, or emits nothing if it has no date. A paused schedule is
     * resumed.
     */
    internal fun onToggleScheduleState() {
        setSchedule?.let { setScheduleLocal ->
            if (setScheduleLocal.enabled) {
                setScheduleLocal.nextExecution?.let { currentNextExecution ->
                    editDateEvent.emitEvent(currentNextExecution)
                }
            } else {
                resumeSetSchedule()
            }
        }
        // This runs after the toggle, but resumeSetSchedule changes only nextExecution locally, so
        // enabled still holds the state before the toggle: enabled logs Pause and disabled logs
        // Resume.
        trackPauseResume()
    }

    internal fun trackPauseResume() {
        setSchedule?.let {
            if (it.enabled) {
                mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.toggleAutoInvestEvent(SettingTypeKeys.Pause))
            } else {
                mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.toggleAutoInvestEvent(SettingTypeKeys.Resume))
            }
        }
    }

    internal fun onFundingSourceClick() {
        mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.editFundingSourceEvent())
        showFundingSourceBottomSheet()
    }

    internal fun onFundingSourceAlertClick() {
        mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.invalidFundingSourceEvent())
        showFundingSourceBottomSheet()
    }

    /**
     * Does nothing without a schedule or a funding source type, and requires fundingSourceAccount
     * to be non-null.
     */
    internal fun showFundingSourceBottomSheet() {
        val setScheduleCopy = setSchedule ?: return
        val currentFundingSourceType = fundingSourceType ?: return

        bottomSheetEvent.emitEvent(
            autoInvestBottomSheetFactory.buildFundingSourceSheet(
                selectedFundingSource = currentFundingSourceType,
                fundingSources = fundingSourceAccount!!,
                // Nothing the screen loads tells of a Stash transfer in progress.
                isStashTransferProcessing = false,
                onStashBankSelected = ::onStashBankSelected,
                onStashBankCtaClick = ::onStashBankCtaClick,
                onExternalBankSelected = ::onExternalBankSelected,
                onExternalBankCtaClick = ::onExternalBankCtaClick,
            ),
        )
    }

    /**
     * This compares against the schedule's fundingSource, not fundingSourceType, so choosing the
     * current source sends no request. With no schedule, the type is null, so updateFundingSource
     * still runs: it records StashBank and then returns early.
     */
    internal fun onStashBankSelected() {
        clearErrorsEvent.emitEvent()
        val type = setSchedule?.fundingSource

        if (type != SetScheduleFundingSourceType.StashBank) {
            updateFundingSource(SetScheduleFundingSourceType.StashBank)
        }
    }

    /**
     * This follows the same rule as onStashBankSelected, with ExternalBank in place of StashBank.
     */
    internal fun onExternalBankSelected() {
        clearErrorsEvent.emitEvent()
        val type = setSchedule?.fundingSource

        if (type != SetScheduleFundingSourceType.ExternalBank) {
            updateFundingSource(SetScheduleFundingSourceType.ExternalBank)
        }
    }

    internal fun onStashBankCtaClick() {
        clearErrorsEvent.emitEvent()
        stashBankCtaEvent.emitEvent()
    }

    internal fun onExternalBankCtaClick() {
        clearErrorsEvent.emitEvent()
        externalBankCtaEvent.emitEvent()
    }

    /**
     * true selects editAllocationEvent and false selects setAllocationEvent; ownedClick always
     * passes false.
     */
    internal fun trackInvestmentType(
        edit: Boolean,
        investmentType: InvestmentType,
    ) {
        if (edit) {
            mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.editAllocationEvent(investmentType))
        } else {
            mixpanelLogger.trackAnalyticsEvent(autoInvestManagementEventFactory.setAllocationEvent(investmentType))
        }
    }

    internal fun ownedClick(owned: OwnedAllocation) {
        owned.investmentType?.let {
            trackInvestmentType(false, it)
        }
        if (hasOwnedItems(owned)) {
            val firstOwned = getFirstOwnedItem(owned) ?: return
            bottomSheetEvent.emitEvent(
                autoInvestBottomSheetFactory.buildMessageSheet(firstOwned.title, firstOwned.description!!),
            )
        } else {
            emitAllocationNavigation(autoInvestUtils.toDomain(owned))
        }
    }

    /**
     * The retry sends the same local next execution again.
     */
    internal fun onNextExecutionUpdateError(errors: List<StashError>) {
        alertEvent.emitEvent(
            alertModelFactory.errorsAlert(errors, ::updateNextExecution),
        )
    }

    /**
     * The !! assumes the server's answer carried a next execution, which the merge copied into the
     * schedule.
     */
    internal fun onNextExecutionUpdated(monolithSetSchedule: MonolithSetSchedule) {
        applySetScheduleUpdate(monolithSetSchedule)
        refreshViewModels()

        setSchedule?.let {
            messageEvent.emitEvent(
                snackbarModelFactory.buildNextTransferSnackbar(
                    account = account,
                    nextTransferDate = it.nextExecution!!,
                ),
            )
        }
    }

    // A resume is confirmed as a frequency change is, with the schedule's snackbar.
    internal fun onResumeSetScheduleSuccess(monolithSetSchedule: MonolithSetSchedule) =
        onUpdateFrequencySuccess(monolithSetSchedule)

    /**
     * The retry calls resumeSetSchedule, so the next business day is recomputed rather than
     * reused.
     */
    internal fun onResumeSetScheduleError(errors: List<StashError>) {
        alertEvent.emitEvent(
            alertModelFactory.errorsAlert(errors, ::resumeSetSchedule),
        )
    }

    /**
     * The retry sends the type stored by the failed call; fundingSourceType is non-null here
     * because updateFundingSource set it.
     */
    internal fun onUpdateFundingSourceError(errors: List<StashError>) {
        alertEvent.emitEvent(
            alertModelFactory.errorsAlert(errors) {
                updateFundingSource(fundingSourceType!!)
            },
        )
    }

    /**
     * The snackbar uses the funding source from the merged server answer together with the loaded
     * funding sources, and both must be non-null.
     */
    internal fun onFundingSourceUpdated(monolithSetSchedule: MonolithSetSchedule) {
        applySetScheduleUpdate(monolithSetSchedule)
        refreshViewModels()

        setSchedule?.let {
            messageEvent.emitEvent(
                snackbarModelFactory.buildFundingSourceSnackbar(
                    sourceType = it.fundingSource!!,
                    fundingSources = fundingSourceAccount!!,
                ),
            )
        }
    }
}
