/*
 * Shows the confirmation screen after an auto-invest schedule is created, updated or deleted, and
 * offers to resume the schedule when the account qualifies. Navigation arguments from the
 * SavedStateHandle feed a fixed base model (account title, next date, frequency text). Eight
 * mutable flows are then merged into one screenState that the UI collects. The primary button
 * either ends the screen or opens a resume sheet. Resuming calls the repository with the next
 * business day, then reports the result through an error alert or a snackbar followed by
 * navigation events. Analytics go to Mixpanel on load and on the primary button, and to Segment
 * once the cell list exists.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.autostash.domain.repository.AutoStashScheduleRepository
import com.velvomex.features.autostash.repo.domain.model.SetSchedule as MonolithSetSchedule
import com.velvomex.features.autostash.setschedule.ui.factory.SetScheduleSnackbarFactory
import com.velvomex.features.invest.setschedule.R
import com.velvomex.features.invest.setschedule.analytics.SetAutoInvestEventFactory
import com.velvomex.features.invest.setschedule.analytics.model.SuccessType
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.BuyEventOriginMapper
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.DestinationManagementTypeMapper
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.DestinationMapper
import com.velvomex.features.invest.setschedule.domain.mapper.productevents.FrequencyScheduleMapper
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleResult
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleFrequency
import com.velvomex.features.invest.setschedule.ui.factory.SetScheduleUiFactory
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestOrigin
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestSavedState
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestSuccessUiState
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SuccessCellListModel
import com.velvomex.features.invest.setschedule.utils.ResumeAutoInvestEligibility
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.BuySucceededViewedProperties
import com.velvomex.product.v1.buySucceededViewedEvent
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.R as CoreR
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.savedstate.savedStateBoolean
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every event and state flow below is private except resumeDialogVisible and screenState. The UI
 * observes screenState and calls the public click handlers.
 */
internal class SetAutoInvestSuccessViewModel(
    savedStateHandle: SavedStateHandle,
    toolbarBinderFactory: ToolbarModelFactory,
    private val accountsManager: InvestAccountsStore,
    private val factory: SetScheduleUiFactory,
    private val eventFactory: SetAutoInvestEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val showResumeAutoStashFlowPredicate: ResumeAutoInvestEligibility,
    private val flowModel: SetAutoInvestSavedState,
    private val resources: Resources,
    private val alertModelFactory: AlertModelFactory,
    private val autoStashRepository: AutoStashScheduleRepository,
    private val moneyUtils: MoneyFormatter,
    private val dateUtils: DateUtils2,
    private val snackbarModelFactory: SetScheduleSnackbarFactory,
) : ViewModel() {
    // Navigation Arguments
    private val source: TransactionSource by savedStateHandle.savedStateProperty("source")
    /**
     * The property delegates read these values from the SavedStateHandle under the given keys, so
     * the screen state survives process recreation.
     */
    private val accountId: StashAccountId2 by savedStateHandle.savedStateProperty("account_id")
    private val successType: SetScheduleResult by savedStateHandle.savedStateProperty("success_type")
    private val isSetScheduleEnabled: Boolean by savedStateHandle.savedStateBoolean("set_schedule_enabled")
    /**
     * origin falls back to SetAutoInvestOrigin.UNKNOWN when the key is absent. The other arguments
     * have no default here.
     */
    private val origin: SetAutoInvestOrigin by savedStateHandle.savedStateProperty("origin", SetAutoInvestOrigin.UNKNOWN)

    // Mutable State
    private val progressState = MutableStateFlow<ProgressViewModel?>(null)
    /**
     * A single toolbar model is built once and reused in every emitted screen state.
     */
    private val toolbarBinder = toolbarBinderFactory.makeNoIconAppBar()
    /**
     * Stays null until setUpViews fills it. Screen-viewed logging waits on that non-null value.
     */
    private val viewState = createStateFlow<SuccessCellListModel?>(null)
    private val doneEvent = createEmptyStateFlow<Unit>()
    private val dismissEvent = createEmptyStateFlow<Unit>()
    private val errorEvent = createEmptyStateFlow<AlertModel>()
    private val snackbarEvent = createEmptyStateFlow<com.velvomex.snackbar.model.SnackbarViewModel>()
    /**
     * This drives navigateToManageAutoInvest in the UI state, and only the resume success path
     * emits it.
     */
    private val finishEvent = createEmptyStateFlow<Any?>()
    val resumeDialogVisible = createStateFlow(false)

    private val amount = flowModel.amount

    // State
    private val screenModel = SetAutoInvestSuccessUiState(
        toolbarModel = toolbarBinder,
        accountTitle = accountsManager.getAccountById(accountId).shortTitle,
        nextExecutionDate = getNextExecutionDate(successType),
        frequencyDescription = buildFrequencyText(successType),
    )

    /**
     * The exposed state starts from the static screenModel and is rebuilt whenever any of the
     * eight flows changes. A second combine with viewState adds the one-time screen-viewed
     * logging.
     */
    val screenState: StateFlow<SetAutoInvestSuccessUiState> = run {
        // Shared by onEach, catch and onStart below, so the log fires at most once per successful
        // set until an error in the flow resets it.
        val loggedScreenViewed = AtomicBoolean(false)
        combine(
            progressState,
            errorEvent,
            doneEvent,
            resumeDialogVisible,
            snackbarEvent,
            dismissEvent,
            finishEvent,
            viewState,
        ) {
            // The transform reads each flow's current value rather than the lambda parameters,
            // which keeps the copy independent of combine's argument order.
            screenModel.copy(
                progressModel = progressState.value,
                alertModel = errorEvent.value,
                navigateBack = doneEvent.value,
                navigateToManageAutoInvest = finishEvent.value,
                showResumeSetScheduleBottomSheet = resumeDialogVisible.value,
                showSnackBar = snackbarEvent.value,
                cellModels = viewState.value,
                onSuccessComplete = dismissEvent.value,
            )
        }.combine(
            viewState.onEach {
                // To avoid duplicate screen viewed logs, only log once the viewState has been set
                if (!loggedScreenViewed.get()) {
                    // If viewState is still null the flag stays false, so a later emission, once
                    // the cells exist, can still log the view.
                    val isViewStateSet = viewState.value != null
                    if (isViewStateSet) {
                        logScreenViewed()
                    }
                    loggedScreenViewed.set(isViewStateSet)
                }
            },
        ) { state, _ -> state }
            .catch { loggedScreenViewed.set(false) }
            .onStart {
                // Repeats the check on each new collection, so a subscriber arriving after
                // viewState is set logs immediately if nothing was logged yet.
                if (!loggedScreenViewed.get()) {
                    val isViewStateSet = viewState.value != null
                    if (isViewStateSet) {
                        logScreenViewed()
                    }
                    loggedScreenViewed.set(isViewStateSet)
                }
            }
            .stateInWhileSubscribed(
                scope = viewModelScope,
                initialValue = screenModel,
            )
    }

    /**
     * This runs after all property initializers, so screenState already exists when viewState is
     * first updated.
     */
    init {
        setUpViews()
    }

    internal fun setUpViews() {
        // Sends the Mixpanel load event, tagged as Added, Updated or Removed through
        // mapSuccessType.
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.loadSuccessView(
                successType = mapSuccessType(successType),
            ),
        )

        // Builds the cell list with the primary button wired to onPrimaryCtaClick. This first
        // non-null value is what allows logScreenViewed to run.
        viewState.update {
            factory.buildScreenModel(
                successType = successType,
                source = source,
                account = accountsManager.getAccountById(accountId),
                onPrimaryCtaClickListener = ::onPrimaryCtaClick,
            )
        }
    }

    /**
     * Returns the result's previousExecutionDate for create and update and null for delete.
     * onPrimaryCtaClick passes this date to the resume eligibility check.
     */
    internal fun getFollowingExecutionDate(successType: SetScheduleResult): LocalDate? {
        return when (successType) {
            is SetScheduleResult.CreateSuccess -> successType.previousExecutionDate
            is SetScheduleResult.DeleteSuccess -> null
            is SetScheduleResult.UpdateSuccess -> successType.previousExecutionDate
        }
    }

    /**
     * The date is read once, while the screenModel is built, and does not change afterwards.
     */
    internal fun getNextExecutionDate(successType: SetScheduleResult): LocalDate? {
        return when (successType) {
            is SetScheduleResult.CreateSuccess -> successType.nextExecutionDate
            is SetScheduleResult.DeleteSuccess -> null
            is SetScheduleResult.UpdateSuccess -> successType.nextExecutionDate
        }
    }

    /**
     * For example, an UpdateSuccess with MONTHLY frequency and amount 50 gives the monthly string
     * resource filled with the formatter's output for 50.
     */
    internal fun buildFrequencyText(successType: SetScheduleResult): String {
        val frequencyDescription = when (successType) {
            is SetScheduleResult.CreateSuccess -> successType.frequency to successType.amount
            is SetScheduleResult.DeleteSuccess -> null to null
            is SetScheduleResult.UpdateSuccess -> successType.frequency to successType.amount
        }

        // A delete result, or any result missing the frequency or the amount, falls through to an
        // empty string.
        return frequencyDescription.takeIf { it.first != null && it.second != null }
            ?.let {
                // The takeIf above has already checked that both values are non-null, so the !!
                // operators here cannot fail.
                val formattedAmount = moneyUtils.formatCurrency(value = it.second!!)
                when (it.first!!) {
                    SetScheduleFrequency.WEEKLY -> resources.getString(R.string.set_auto_invest_success_weekly, formattedAmount)
                    SetScheduleFrequency.BI_WEEKLY -> resources.getString(R.string.set_auto_invest_success_bi_weekly, formattedAmount)
                    SetScheduleFrequency.MONTHLY -> resources.getString(R.string.set_auto_invest_success_monthly, formattedAmount)
                }
            } ?: ""
    }

    /**
     * Each missing piece (account, account type, a mapped management type or destination) ends the
     * method without sending any event.
     */
    internal fun logScreenViewed() {
        val account = accountsManager.findAccountById(accountId) ?: return
        val managementType = account.type ?: return
        val managementTypeEnum = with(DestinationManagementTypeMapper) { managementType.toSucceededViewed() } ?: return
        val destination = with(DestinationMapper) { account.type.toSucceededViewed() } ?: return
        val amount = flowModel.amount
        val frequency = flowModel.setSchedule?.frequency

        // Amount and frequency come from the shared flowModel rather than from the navigation
        // result. If either is absent, nothing is tracked.
        if (amount != null && frequency != null) {
            segmentLogger.trackEvent(
                Events.buySucceededViewedEvent(
                    amount.toDouble(),
                    "USD",
                    destination,
                    managementTypeEnum,
                    BuySucceededViewedProperties.FrequencyType.AUTO,
                    with(FrequencyScheduleMapper) { frequency.toSucceededViewed() },
                    with(BuyEventOriginMapper) { origin.toBuySucceededViewedOrigin() },
                ),
            )
        }
    }

    /**
     * The mapping is exhaustive over the three result types, so adding a new SetScheduleResult
     * subtype will not compile until it is mapped here.
     */
    internal fun mapSuccessType(type: SetScheduleResult): SuccessType = when (type) {
        is SetScheduleResult.CreateSuccess -> SuccessType.Added
        is SetScheduleResult.UpdateSuccess -> SuccessType.Updated
        is SetScheduleResult.DeleteSuccess -> SuccessType.Removed
    }

    fun onDismissClick() = dismissResumeDialog()

    fun onCancelClick() = dismissResumeDialog()

    /**
     * The Mixpanel CTA event is sent before the branch, so it is logged whichever path follows.
     */
    internal fun onPrimaryCtaClick() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.successPrimaryCta(
                successType = mapSuccessType(successType),
            ),
        )

        // The eligibility check gets the set_schedule_enabled flag and the date from
        // getFollowingExecutionDate (always null for deletes).
        if (showResumeAutoStashFlowPredicate.shouldShowResumeAutoInvest(
                isSetScheduleEnabled,
                getFollowingExecutionDate(successType),
            )
        ) {
            showResumeDialog()
        } else {
            // When resume is not offered, the button ends the flow directly through
            // onSuccessComplete.
            emitEvent(dismissEvent)
        }
    }

    /**
     * The alert's action is resumeAutoInvest, so retrying from the alert repeats the whole
     * repository call.
     */
    internal fun onResumeAutoInvestScheduleError(errors: List<ErrorDetail>) {
        emitValueEvent(
            errorEvent,
            alertModelFactory.errorsAlert(errors, ::resumeAutoInvest),
        )
    }

    /**
     * A Left list of errors goes to the alert path. A Right schedule goes to the success path,
     * which ignores its content.
     */
    internal fun handleResumeResponse(response: Either<List<ErrorDetail>, MonolithSetSchedule>) =
        response.fold(::onResumeAutoInvestScheduleError, ::onResumeAutoInvestScheduleSuccess)

    /**
     * The order matters: the snackbar is emitted first, then a 3-second wait, then finishEvent and
     * then dismissEvent.
     */
    internal fun onResumeAutoInvestScheduleSuccess(monolithSetSchedule: MonolithSetSchedule) {
        viewModelScope.launch {
            emitValueEvent(
                stateFlow = snackbarEvent,
                value = snackbarModelFactory.buildErrorSnackbar(),
            )
            // The wait runs in viewModelScope, so clearing the ViewModel during it cancels the two
            // navigation events.
            delay(getResumeDelayMillis())
            emitEvent(finishEvent)
            emitEvent(dismissEvent)
        }
    }

    /**
     * Hides the bottom sheet before starting the call, so the sheet is gone while progress shows.
     */
    fun onResumeRetry() {
        resumeDialogVisible.value = false
        resumeAutoInvest()
    }

    /**
     * The response value on success is ignored; only whether the call succeeded matters.
     * Therefore, we need Either
     */
    internal fun resumeAutoInvest() {
        // The start date is computed once, before the coroutine starts, and is not recomputed if
        // the call is slow.
        val nextExecutionDate = dateUtils.nextBusinessDay()
        viewModelScope.launch {
            // The progress overlay is attached to CoreR.id.content_container for as long as the
            // request is running.
            progressState.value = ProgressViewModel(
                parentViewGroupId = CoreR.id.content_container,
            )
            val response = try {
                autoStashRepository.setStartDate(
                    accountId = accountId,
                    startDate = nextExecutionDate,
                )
            } finally {
                // Runs in finally, so the overlay is cleared even if setStartDate throws. Such an
                // exception then leaves the coroutine without reaching handleResumeResponse.
                progressState.value = null
            }
            handleResumeResponse(
                response = response,
            )
        }
    }

    /**
     * Used by both the dismiss and the cancel handlers: closing the sheet also completes the
     * screen.
     */
    internal fun dismissResumeDialog() {
        resumeDialogVisible.value = false
        emitEvent(dismissEvent)
    }

    /**
     * Only sets the flag. The combined screenState turns it into showResumeSetScheduleBottomSheet.
     */
    internal fun showResumeDialog() {
        resumeDialogVisible.value = true
    }

    companion object {
        /**
         * Three seconds, which is 3000 ms, between the resume snackbar and the navigation events.
         */
        private val RESUME_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(3)

        fun getResumeDelayMillis(): Long = RESUME_DELAY_MILLIS
    }
}
