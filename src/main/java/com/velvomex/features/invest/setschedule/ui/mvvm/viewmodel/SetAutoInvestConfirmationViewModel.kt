/*
 * Drives the confirmation screen for a recurring investment schedule. On creation it loads any
 * existing schedule for the account and turns it, or the frequency saved from the chart, into a
 * ConfirmationData form; the user can change the frequency and the next date through bottom
 * sheets. Submitting creates a new schedule or updates the existing one through the repository.
 * The result, retry alerts and navigation requests go into separate flows, which are merged into
 * the single stateFlow the screen observes. Taps are logged to Mixpanel, and buy and deposit-setup
 * milestones to Segment, all using the amount, account and origin read from saved state.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.resources.R as BaseR
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.features.invest.setschedule.R
import com.velvomex.features.invest.setschedule.analytics.SetAutoInvestEventFactory
import com.velvomex.features.invest.setschedule.analytics.model.EditSettingType
import com.velvomex.features.invest.setschedule.domain.mapper.SetScheduleFrequencyMapper
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.BuyEventOriginMapper
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.DepositSetupOriginMapper
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.DestinationManagementTypeMapper
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.DestinationManagementTypeMapper2
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.DestinationMapper
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.DestinationMapper2
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.FrequencyScheduleMapper
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.FrequencyScheduleMapper2
import com.velvomex.features.invest.setschedule.domain.model.CardId2
import com.velvomex.features.invest.setschedule.domain.model.SetSchedule2
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFrequency
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleResult
import com.velvomex.features.invest.setschedule.domain.repository.SetScheduleRepository
import com.velvomex.features.invest.setschedule.ui.factory.SetScheduleCellFactory
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestConfirmationUiState
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestConfirmationUiState.ConfirmationData
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestOrigin
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestSavedState
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.*
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.router.model.WebViewModel
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.R as UiCoreR
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.ui.core.savedstate.savedStateFloat
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.utils.DateUtils2
import com.datamanager.flagging.SharedFeatureFlags
import arrow.core.Either
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Takes the SavedStateHandle that holds the screen arguments. The toolbar factory is used only
 * once, while the object is built, so it is not kept as a field.
 */
internal class SetAutoInvestConfirmationViewModel(
    savedStateHandle: SavedStateHandle,
    toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val alertModelFactory: AlertModelFactory,
    private val cellFactory: SetScheduleCellFactory,
    private val repo: SetScheduleRepository,
    private val dateUtils: DateUtils2,
    private val accountsManager: InvestAccountsStore,
    private val eventFactory: SetAutoInvestEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val flowModel: SetAutoInvestSavedState,
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
    private val sharedFeatureFlags: SharedFeatureFlags,
) : ViewModel() {

    /**
     * Read through the saved-state handle under the "source" key. It supplies the card id sent to
     * the repository and the toolbar subtitle.
     */
    private val source: TransactionSource by savedStateHandle.savedStateProperty("source")
    /**
     * Sent unchanged to the create and update calls, and converted to Double for every Segment buy
     * and deposit event.
     */
    private var amount: Float by savedStateHandle.savedStateFloat("amount")
    /**
     * The account the schedule belongs to. It is also looked up in InvestAccountsStore so that
     * analytics can map the account type to a destination.
     */
    private var accountId: StashAccountId2 by savedStateHandle.savedStateProperty("account_id")
    /**
     * Defaults to SetAutoInvestOrigin.UNKNOWN. A value of STATE_ZERO changes what happens after a
     * successful create, and every analytics origin is mapped from this value.
     */
    private var origin: SetAutoInvestOrigin by savedStateHandle.savedStateProperty("origin", SetAutoInvestOrigin.UNKNOWN)

    /**
     * The frequency tapped on the chart before this screen opened, with WEEKLY as the default.
     * resolveFrequency reads it only when no schedule already exists.
     */
    private var chartSelectedFrequency: Frequency? by savedStateHandle.savedStateProperty("frequency", Frequency.WEEKLY)

    /**
     * Built during construction, so getSubtitle runs here. This works because source and resources
     * are set up earlier, and Kotlin runs property initializers in the order they are declared.
     */
    private val toolbarBinder = toolbarBinderFactory.makeToolbar(
        resources.getString(R.string.set_auto_invest_confirmation_title, getSubtitle()),
        NavigationIcon.BACK,
    )

    // region State flows
    private val formState = createStateFlow<ConfirmationData?>(null)
    /**
     * Each event flow below holds the latest model for one kind of UI action. stateFlow reads
     * every one of them.
     */
    private val bottomSheetEvents = createEmptyStateFlow<BottomSheetModel>()
    /**
     * Emitted when a bottom sheet's confirm callback runs, just before the form is updated with
     * the choice.
     */
    private val closeEvents = createEmptyStateFlow<Unit>()
    private val routeEvents = createEmptyStateFlow<WebViewModel>()
    /**
     * Fills the notifyCellsChanged field of the UI state.
     */
    private val errorEvents = createEmptyStateFlow<AlertModel>()
    /**
     * Carries the retry alerts built from error lists when a load, create or update fails.
     */
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    /**
     * Non-null while a repository call is running. Each launcher sets it before the call and
     * clears it in a finally block, so an exception still removes the spinner.
     */
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    /**
     * Asks the screen to go back. It is used by the dismiss actions of the failure alerts.
     */
    private val dismissEvents = createEmptyStateFlow<Unit>()
    /**
     * Carries the CreateSuccess or UpdateSuccess result that ends the flow.
     */
    private val submitEvents = createEmptyStateFlow<SetScheduleResult>()
    // endregion

    private val initialState = SetAutoInvestConfirmationUiState(
        toolbarModel = toolbarBinder,
    )

    /**
     * Rebuilds the whole UI state whenever any of the nine flows emits. It reads each flow's
     * current value and ignores the emitted array, so every field shows the latest value of its
     * source. The AtomicBoolean belongs to this flow alone and makes sure the confirmation view is
     * logged once per collection.
     */
    val stateFlow: StateFlow<SetAutoInvestConfirmationUiState> = AtomicBoolean(false).let { loggedScreenViewed ->
        combine(
            progressState,
            alertEvents,
            bottomSheetEvents,
            closeEvents,
            dismissEvents,
            submitEvents,
            formState,
            errorEvents,
            routeEvents
        ) { _ ->
            initialState.copy(
                progressModel = progressState.value,
                data = formState.value,
                alertModel = alertEvents.value,
                bottomSheetModel = bottomSheetEvents.value,
                onBottomSheetClose = closeEvents.value,
                notifyCellsChanged = errorEvents.value,
                webViewModel = routeEvents.value,
                navigateBack = dismissEvents.value,
                onConfirmationComplete = submitEvents.value
            )
        }.combine(
            formState.onEach {
                // Log the screen view once, as soon as the form data is available
                if (!loggedScreenViewed.get()) {
                    // Example: the screen subscribes before loading finishes, so onStart sees null
                    // and logs nothing. When applyScheduleInfo fills the form, this branch sees a
                    // non-null value, logs once and sets the flag. Later frequency or date edits
                    // do not log again.
                    val viewed = formState.value != null
                    if (viewed) trackConfirmationViewed()
                    loggedScreenViewed.set(viewed)
                }
            }
        ) { state, _ ->
            state
        }.onCompletion {
            // Clearing the flag when the upstream completes or is cancelled lets a later
            // collection log the view again.
            loggedScreenViewed.set(false)
        }.onStart {
            // Handles subscribing after the form has already loaded. Because the flag is set here,
            // the onEach branch does not log a second time when it sees the same non-null value.
            if (!loggedScreenViewed.get()) {
                val viewed = formState.value != null
                if (viewed) trackConfirmationViewed()
                loggedScreenViewed.set(viewed)
            }
        }.stateInWhileSubscribed(viewModelScope, initialState)
    }

    // region Temps
    private lateinit var bottomSheetRecyclerView: CellRecyclerViewCellModel
    /**
     * Rebuilt each time the frequency sheet opens. Both the row-tap callback and the confirm
     * callback read the current instance.
     */
    private lateinit var frequencyGroup: SingleSelectionGroup
    /**
     * Holds the date picked in the open date sheet until the user confirms it. Only the confirm
     * callback copies it into the form.
     */
    private lateinit var tempDate: LocalDate
    // endregion

    init {
        // Starts loading as soon as the view model exists. It comes after the flow properties
        // because init blocks run in textual order with the initializers, and the load writes
        // progressState.
        getSetScheduleInformation()
    }

    /**
     * Receives the loaded schedule, or null when none exists. It also stores an existing schedule
     * together with the amount in the shared flow model before replacing the form.
     */
    fun applyScheduleInfo(setSchedule: SetSchedule2?) {
        // if the schedule is null, we are creating a schedule based on the Frequency the user
        // tapped in the state zero flow.
        // if the schedule is not null, we are editing an existing schedule, and we will load this
        // frequency as the starting selected chip.
        if (setSchedule != null) flowModel.setAmountAndSchedule(amount, setSchedule)
        // The form is replaced wholesale, so any edits made earlier are lost. This matters if a
        // retry reload runs again.
        formState.update {
            val frequency = resolveFrequency(setSchedule)
            // Example: with no schedule and a chart frequency of WEEKLY, the form gets the mapped
            // weekly frequency, the next business day from DateUtils2, and enabled set to false.
            val nextExecutionDate = setSchedule?.nextExecution ?: dateUtils.nextBusinessDay()
            val enabled = setSchedule?.enabled ?: false
            ConfirmationData(
                source,
                amount,
                null,
                setSchedule = setSchedule,
                selectedFrequency = frequency,
                selectedNextExecutionDate = nextExecutionDate,
                setScheduleEnabled = enabled
            )
        }
    }

    /**
     * State Zero Flow Only
     */
    fun onStateZeroScheduleResponse(response: Either<List<ErrorDetail>, Unit>) {
        // Emits the same CreateSuccess result that the non-state-zero path emits directly, built
        // from the current form.
        sendSetScheduleSuccess()
    }

    /**
     * Chooses the starting frequency in priority order: the existing schedule, then the chart
     * selection, then WEEKLY.
     */
    fun resolveFrequency(setSchedule: SetSchedule2?): SetScheduleFrequency {
        return when {
            setSchedule != null -> {
                // We always get the frequency from an existing schedule if that is present.
                setSchedule.frequency
            }

            // Because of the WEEKLY default on the saved property, the else branch below is
            // reached only when a null was stored explicitly.
            chartSelectedFrequency != null -> {
                // Get frequency from State Zero Chart if tapped.
                setScheduleFrequencyMapper.fromChartFrequency(chartSelectedFrequency!!)
            }

            else -> {
                // Default to weekly frequency if none of the other options are available.
                SetScheduleFrequency.WEEKLY
            }
        }
    }

    /**
     * Sends the update result to the failure handler (Left) or the success handler (Right).
     */
    fun onUpdateAutoInvestResponse(response: Either<List<ErrorDetail>, Unit>) {
        response.fold(
            ifLeft = ::onUpdateAutoInvestResponseFailure,
            ifRight = ::onUpdateAutoInvestSuccess
        )
    }

    fun onUpdateAutoInvestResponseFailure(errors: List<ErrorDetail>) {
        // A failed update is always logged as a failed buy. It is logged as a failed deposit setup
        // only when the existing schedule's funding type is ExternalBank.
        trackBuyFailed()
        trackDepositSetupFailed(formState.value?.setSchedule?.fundingSourceType)
        // Retry calls setAutoInvest again with the current form. Dismiss closes the screen.
        val model = alertModelFactory.errorsRetryAlert(
            errors,
            ::setAutoInvest,
            { dismissEvents.emitEvent() }
        )
        alertEvents.emitValueEvent(model)
    }

    fun onUpdateAutoInvestSuccess(ignored: Unit) {
        // A null form falls back to WEEKLY here and in the result below, so the events still carry
        // a frequency.
        trackBuySucceeded(formState.value?.selectedFrequency ?: SetScheduleFrequency.WEEKLY)
        trackDepositSetupSucceeded(
            formState.value?.selectedFrequency ?: SetScheduleFrequency.WEEKLY,
            formState.value?.setSchedule?.fundingSourceType
        )
        // UpdateSuccess keeps the schedule's previous execution date. That date is null on the
        // create path only when no schedule was loaded.
        submitEvents.emitValueEvent(
            SetScheduleResult.UpdateSuccess(
                amount = amount,
                frequency = formState.value?.selectedFrequency ?: SetScheduleFrequency.WEEKLY,
                nextExecutionDate = formState.value?.selectedNextExecutionDate
                    ?: dateUtils.nextBusinessDay(),
                previousExecutionDate = formState.value?.setSchedule?.prevExecution,
                setScheduleEnabled = formState.value?.setScheduleEnabled ?: false
            )
        )
    }

    /**
     * Does nothing until the form has loaded. The form is captured once before the coroutine
     * starts, so edits made while the request runs do not change what is sent.
     */
    internal fun setAutoInvest() {
        val data = formState.value ?: return
        trackBuySubmitted(data.selectedFrequency)
        viewModelScope.launch {
            progressState.value = ProgressViewModel()
            try {
                // An existing schedule means an update, which sends only the account, source and
                // amount. Otherwise a new schedule is created with the selected frequency and
                // date.
                if (data.setSchedule != null) {
                    // Deposit-setup analytics uses the schedule's own funding type, so it fires
                    // only when that type is ExternalBank.
                    trackDepositSetupSubmitted(
                        data.selectedFrequency,
                        data.setSchedule.fundingSourceType
                    )
                    val updateResponse = repo.updateSchedule(
                        accountId = accountId,
                        sourceId = CardId2(source.id.id),
                        amount = amount
                    )
                    onUpdateAutoInvestResponse(updateResponse)
                } else {
                    // New schedules are always tracked as ExternalBank funding, so this event is
                    // always attempted on the create path.
                    trackDepositSetupSubmitted(
                        data.selectedFrequency,
                        SetScheduleFundingSourceType.ExternalBank
                    )
                    val createResponse = repo.createSchedule(
                        accountId = accountId,
                        sourceId = CardId2(source.id.id),
                        amount = amount,
                        frequency = data.selectedFrequency,
                        nextExecution = data.selectedNextExecutionDate
                    )
                    onCreateAutoInvestResponse(createResponse)
                }
            } finally {
                // Runs even if the repository throws, so the spinner never stays on screen.
                // Response handling finishes before this line runs.
                progressState.value = null
            }
        }
    }

    /**
     * Sends the create result to the failure handler (Left) or the success handler (Right).
     */
    fun onCreateAutoInvestResponse(response: Either<List<ErrorDetail>, Unit>) {
        response.fold(
            ifLeft = ::onCreateAutoInvestResponseFailure,
            ifRight = ::onCreateAutoInvestSuccess
        )
    }

    internal fun onCreateAutoInvestResponseFailure(errors: List<ErrorDetail>) {
        trackBuyFailed()
        // Uses ExternalBank so that it matches the submitted event logged for new schedules.
        trackDepositSetupFailed(SetScheduleFundingSourceType.ExternalBank)
        // The retry alert is built the same way as on the update path, reusing setAutoInvest and
        // the dismiss event.
        val model = alertModelFactory.errorsRetryAlert(
            errors,
            ::setAutoInvest,
            { dismissEvents.emitEvent() }
        )
        alertEvents.emitValueEvent(model)
    }

    fun onCreateAutoInvestSuccess(ignored: Unit) {
        trackBuySucceeded(formState.value?.selectedFrequency ?: SetScheduleFrequency.WEEKLY)
        trackDepositSetupSucceeded(
            formState.value?.selectedFrequency ?: SetScheduleFrequency.WEEKLY,
            SetScheduleFundingSourceType.ExternalBank
        )
        // Example: origin STATE_ZERO with the shared flag enabled makes one more repository call
        // before the result is emitted. Any other combination emits CreateSuccess at once.
        if (origin == SetAutoInvestOrigin.STATE_ZERO && sharedFeatureFlags.isEnabled()) {
            confirmStateZeroAutoInvestScheduled()
        } else {
            sendSetScheduleSuccess()
        }
    }

    /**
     * Logs the edit tap first. It then opens the sheet only if the form has loaded; otherwise
     * nothing is shown.
     */
    fun showFrequencySheet() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.editSettingCta(EditSettingType.Frequency))
        formState.value?.let { value ->
            frequencyGroup = cellFactory.buildFrequencyRadioCells(value.selectedFrequency) { cell ->
                frequencyGroup.selectItem(cell)
                // The row-tap callback is created before bottomSheetRecyclerView is assigned. This
                // check keeps a tap from reaching an uninitialized property, and otherwise redraws
                // the rows so the new radio selection shows.
                if (::bottomSheetRecyclerView.isInitialized) {
                    bottomSheetRecyclerView.adapter.notifyDataSetChanged()
                }
            }
            // Only the group items that are Cell instances are handed to the recycler model.
            bottomSheetRecyclerView = cellFactory.buildCellsModel(
                frequencyGroup.items.filterIsInstance<com.velvomex.android.recyclerview.Cell<*>>()
            )
            bottomSheetEvents.emitValueEvent(
                cellFactory.buildItemBottomSheet(
                    resources.getString(BaseR.string.frequency),
                    bottomSheetRecyclerView
                ) {
                    closeEvents.emitEvent()
                    // The value captured when the sheet opened is the fallback, so confirming with
                    // no selected row, or a row whose tag is null, keeps the previous frequency.
                    formState.update { data ->
                        data?.copy(
                            selectedFrequency = (frequencyGroup.selectedItem as RadioButtonCellModel?)?.tag
                                as SetScheduleFrequency? ?: value.selectedFrequency
                        )
                    }
                }
            )
        }
    }

    /**
     * Opens a date picker that starts at the form's current next date. It does nothing when the
     * form is null.
     */
    fun showDateSheet() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.editSettingCta(EditSettingType.NextExecution))
        formState.value?.let {
            // tempDate is reset on every open, so a date picked in an earlier sheet that was never
            // confirmed is dropped.
            tempDate = it.selectedNextExecutionDate
            bottomSheetEvents.emitValueEvent(
                cellFactory.buildDatePickerSheet(
                    tempDate,
                    { date -> tempDate = date },
                    {
                        // Only this confirm callback writes to the form. Closing the sheet any
                        // other way leaves the date unchanged.
                        closeEvents.emitEvent()
                        formState.update { data ->
                            data?.copy(selectedNextExecutionDate = tempDate)
                        }
                    }
                )
            )
        }
    }

    /**
     * Forwards a web destination to the screen through the route flow.
     */
    fun navigate(model: WebViewModel) {
        routeEvents.emitValueEvent(model)
    }

    /**
     * Lets callers show a sheet they have already built, through the same flow the frequency and
     * date sheets use.
     */
    fun showBottomSheet(model: BottomSheetModel) {
        bottomSheetEvents.emitValueEvent(model)
    }

    /**
     * Logs the primary CTA when the form exists, then always calls setAutoInvest, which returns on
     * its own if the form is null.
     */
    fun submitAutoInvest() {
        formState.value?.let { data ->
            val frequency = data.setSchedule?.frequency ?: data.selectedFrequency
            val nextExecution = data.setSchedule?.nextExecution ?: data.selectedNextExecutionDate
            // If the account is not found or has no type, a null account type is logged.
            val accountName = accountsManager.findAccountById(accountId)?.type?.toString()
            val fundingSourceType = data.setSchedule?.fundingSourceType?.toString()

            mixpanelLogger.trackAnalyticsEvent(
                eventFactory.confirmationPrimaryCta(
                    amount = amount,
                    source = source,
                    accountType = accountName,
                    fundingSource = fundingSourceType,
                    frequency = frequency.toString(),
                    date = nextExecution
                )
            )
        }
        setAutoInvest()
    }

    /**
     * State Zero Flow Only
     */
    internal fun confirmStateZeroAutoInvestScheduled() {
        // Shows progress while the state-zero confirmation call runs, then hands the response on.
        // Progress is cleared even if the call throws.
        viewModelScope.launch {
            progressState.value = ProgressViewModel()
            try {
                val response = repo.confirmStateZeroAutoInvestScheduled()
                onStateZeroScheduleResponse(response)
            } finally {
                progressState.value = null
            }
        }
    }

    /**
     * Also used as the retry action of the load-failure alert, so every retry reloads the schedule
     * and rebuilds the form.
     */
    internal fun getSetScheduleInformation() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel()
            // Progress is cleared in finally before the response is handled, so a failure alert
            // never appears under a running spinner. If loadSchedules throws, the exception still
            // propagates after the spinner is removed.
            val response = try {
                repo.loadSchedules(accountId)
            } finally {
                progressState.value = null
            }
            onSetScheduleInformationResponse(response)
        }
    }

    /**
     * Used for the toolbar title while the object is built. Card sources show the card name; empty
     * and all other sources use fixed strings.
     */
    internal fun getSubtitle(): String {
        return when (val incomingSource = source) {
            is TransactionSource.Card -> {
                incomingSource.transactionCard.name
            }
            is TransactionSource.EmptySource -> {
                resources.getString(R.string.set_auto_invest_source_empty)
            }
            else -> {
                resources.getString(R.string.set_auto_invest_source_default)
            }
        }
    }

    /**
     * A successful load with no schedule still goes through applyScheduleInfo, which then builds
     * the form from the chart frequency.
     */
    internal fun onSetScheduleInformationResponse(response: Either<List<ErrorDetail>, SetSchedule2?>) {
        response.fold(
            ifLeft = ::onSetScheduleInformationResponseFailure,
            ifRight = ::applyScheduleInfo
        )
    }

    /**
     * Retry reloads the schedule. For dismiss, the function reference is resolved by the expected
     * function type to the no-argument overload below, which closes the screen.
     */
    internal fun onSetScheduleInformationResponseFailure(errors: List<ErrorDetail>) {
        val model = alertModelFactory.errorsRetryAlert(
            errors,
            ::getSetScheduleInformation,
            ::onSetScheduleInformationResponseFailure
        )
        alertEvents.emitValueEvent(model)
    }

    /**
     * Closes the screen when the user dismisses the load-failure alert without retrying.
     */
    internal fun onSetScheduleInformationResponseFailure() {
        dismissEvents.emitEvent()
    }

    /**
     * Builds CreateSuccess from whatever the form holds. A null form falls back to WEEKLY, the
     * next business day and enabled false.
     */
    internal fun sendSetScheduleSuccess() {
        val data = formState.value
        submitEvents.emitValueEvent(
            SetScheduleResult.CreateSuccess(
                amount = amount,
                frequency = data?.selectedFrequency ?: SetScheduleFrequency.WEEKLY,
                nextExecutionDate = data?.selectedNextExecutionDate ?: dateUtils.nextBusinessDay(),
                previousExecutionDate = data?.setSchedule?.prevExecution,
                setScheduleEnabled = data?.setScheduleEnabled ?: false
            )
        )
    }

    /**
     * Always logs the Mixpanel view. The Segment event is sent only when the account exists, its
     * type is non-null and both the management type and destination map to non-null values.
     */
    internal fun trackConfirmationViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.loadConfirmationView())
        val stashAccountId = accountsManager.findAccountById(accountId)
        if (stashAccountId != null) {
            val accountType = stashAccountId.type
            if (accountType != null) {
                val destinationManagementType =
                    with(DestinationManagementTypeMapper) { accountType.toConfirmationViewed() }
                if (destinationManagementType != null) {
                    // Returns quietly when the destination cannot be mapped, so no partial Segment
                    // event is sent.
                    val destination = with(DestinationMapper) { stashAccountId.type.toConfirmationViewed() }
                        ?: return
                    val buyFrequencyType = BuyConfirmationViewedProperties.FrequencyType.AUTO
                    // Null when the form or its frequency is missing, so the event is then sent
                    // without a schedule.
                    val freqScheduleAnalytics =
                        formState.value?.selectedFrequency?.let {
                            with(FrequencyScheduleMapper) { it.toConfirmationViewed() }
                        }
                    val buyEventOrigin = with(BuyEventOriginMapper) { origin.toBuyConfirmationOrigin() }
                    segmentLogger.trackEvent(
                        Events.buyConfirmationViewed(
                            amount = amount.toDouble(),
                            currency = "USD",
                            destination = destination,
                            destinationManagementType = destinationManagementType,
                            frequencyType = buyFrequencyType,
                            schedule = freqScheduleAnalytics,
                            origin = buyEventOrigin,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Skips the event for unknown or missing accounts, and returns early if either mapper gives
     * null.
     */
    internal fun trackBuySubmitted(frequency: SetScheduleFrequency) {
        val stashAccountId = accountsManager.findAccountById(accountId)
        if (stashAccountId != null && stashAccountId.type != StashAccountType.UNKNOWN) {
            val destinationManagementType =
                with(DestinationManagementTypeMapper) { stashAccountId.type.toSubmitted() } ?: return
            val destination =
                with(DestinationMapper) { stashAccountId.type.toSubmitted() } ?: return
            segmentLogger.trackEvent(
                Events.buySubmittedEvent(
                    amount = amount.toDouble(),
                    currency = "USD",
                    destination = destination,
                    destinationManagementType = destinationManagementType,
                    frequencyType = BuySubmittedProperties.FrequencyType.AUTO,
                    schedule = with(FrequencyScheduleMapper) { frequency.toSubmitted() },
                    origin = with(BuyEventOriginMapper) { origin.toBuySubmittedOrigin() }
                )
            )
        }
    }

    /**
     * Uses the same account checks and early returns as trackBuySubmitted, with the succeeded
     * variants of each mapper.
     */
    internal fun trackBuySucceeded(frequency: SetScheduleFrequency) {
        val stashAccountId = accountsManager.findAccountById(accountId)
        if (stashAccountId != null && stashAccountId.type != StashAccountType.UNKNOWN) {
            val destinationManagementType =
                with(DestinationManagementTypeMapper) { stashAccountId.type.toSucceeded() }
                    ?: return
            val destination =
                with(DestinationMapper) { stashAccountId.type.toSucceeded() } ?: return
            segmentLogger.trackEvent(
                Events.buySucceededEvent(
                    amount = amount.toDouble(),
                    currency = "USD",
                    destination = destination,
                    destinationManagementType = destinationManagementType,
                    frequencyType = BuySucceededProperties.FrequencyType.AUTO,
                    schedule = with(FrequencyScheduleMapper) { frequency.toSucceeded() },
                    origin = with(BuyEventOriginMapper) { origin.toBuySucceededOrigin() }
                )
            )
        }
    }

    /**
     * Sent without an account lookup, so a failed buy is logged even when the account cannot be
     * resolved.
     */
    internal fun trackBuyFailed() {
        segmentLogger.trackEvent(
            Events.buyFailed(
                errorType = BuyFailedProperties.ErrorType.API_ERROR,
                origin = with(BuyEventOriginMapper) { origin.toBuyFailedOrigin() }
            )
        )
    }

    /**
     * Logs only for ExternalBank funding; a null type or any other type sends nothing. It uses the
     * second set of mappers, which are specific to deposit-setup events.
     */
    internal fun trackDepositSetupSubmitted(
        frequency: SetScheduleFrequency,
        fundingSourceType: SetScheduleFundingSourceType?
    ) {
        if (fundingSourceType == SetScheduleFundingSourceType.ExternalBank) {
            val stashAccountId = accountsManager.findAccountById(accountId)
            if (stashAccountId != null &&
                stashAccountId.type != StashAccountType.UNKNOWN
            ) {
                val destinationManagementType =
                    with(DestinationManagementTypeMapper2) { stashAccountId.type.toDepositSetupSubmittedDestinationManagementType() } ?: return
                val destination = with(DestinationMapper2) { stashAccountId.type.toDepositSetupSubmittedDestination() } ?: return
                segmentLogger.trackEvent(
                    Events.depositSetupSubmitted(
                        amount = amount.toDouble(),
                        currency = "USD",
                        destination = destination,
                        managementType = destinationManagementType,
                        frequencyType = DepositSetupSubmittedProperties.FrequencyType.AUTO,
                        frequencySchedule = with(FrequencyScheduleMapper2) { frequency.toDepositSetupSubmittedFrequencySchedule() },
                        origin = with(DepositSetupOriginMapper) { origin.toDepositSetupSubmittedOrigin() },
                    ),
                )
            }
        }
    }

    /**
     * Has the same gating as trackDepositSetupSubmitted: ExternalBank funding, a known account
     * type and non-null mapped values.
     */
    internal fun trackDepositSetupSucceeded(
        frequency: SetScheduleFrequency,
        fundingSourceType: SetScheduleFundingSourceType?
    ) {
        if (fundingSourceType == SetScheduleFundingSourceType.ExternalBank) {
            val stashAccountId = accountsManager.findAccountById(accountId)
            if (stashAccountId != null && stashAccountId.type != StashAccountType.UNKNOWN) {
                val destinationManagementType =
                    with(DestinationManagementTypeMapper2) { stashAccountId.type.toDepositSetupSucceededDestinationManagementType() }
                        ?: return
                val destination =
                    with(DestinationMapper2) { stashAccountId.type.toDepositSetupSucceededDestination() }
                        ?: return
                segmentLogger.trackEvent(
                    Events.depositSetupSucceeded(
                        amount = amount.toDouble(),
                        currency = "USD",
                        destination = destination,
                        managementType = destinationManagementType,
                        frequencyType = DepositSetupSucceededProperties.FrequencyType.AUTO,
                        frequencySchedule = with(FrequencyScheduleMapper2) { frequency.toDepositSetupSucceededFrequencySchedule() },
                        origin = with(DepositSetupOriginMapper) { origin.toDepositSetupSucceededOrigin() }
                    )
                )
            }
        }
    }

    /**
     * Logs only for ExternalBank funding. Like trackBuyFailed, it needs no account lookup.
     */
    internal fun trackDepositSetupFailed(
        fundingSourceType: SetScheduleFundingSourceType?
    ) {
        if (fundingSourceType == SetScheduleFundingSourceType.ExternalBank) {
            segmentLogger.trackEvent(
                Events.depositSetupFailed(
                    errorType = DepositSetupFailedProperties.ErrorType.API_ERROR,
                    origin = with(DepositSetupOriginMapper) { origin.toDepositSetupFailedOrigin() }
                )
            )
        }
    }
}
