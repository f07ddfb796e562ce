/*
 * Drives the screen where a user confirms a recurring investment schedule built from
 * SetScheduleState, in one of two modes chosen by flowModel.enabled. When enabled is false,
 * confirm submits the schedule through rosieService.setScheduleConfirm and then emits Dismissed.
 * When it is true, confirm runs setScheduleReconfirm and then
 * autoStashService.confirmEnrollment(ACCEPT), and skip sends DISMISS. Each network step folds its
 * Either into a success handler, which logs to Datadog and moves on, or an error handler, which
 * logs and raises an alert whose retry reruns that same step. Progress, alert, sheet and
 * navigation values live in separate flows that uiState merges onto one fixed uiModel, which is
 * built at construction from the schedule, the bank account and the ctas.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel.LongSheet
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.autostash.repo.domain.model.ConfirmEnrollmentStatus
import com.velvomex.features.autostash.repo.service.AutoStashService
import com.velvomex.features.autostash.repo.service.RosieService
import com.velvomex.features.autostash.shared.StringIds
import com.velvomex.features.autostash.shared.setschedule.model.SetScheduleState
import com.velvomex.features.autostash.shared.setschedule.ui.factory.DisclosuresCellFactory
import com.velvomex.features.autostash.shared.setschedule.ui.factory.SetScheduleBottomSheetFactory
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ConfirmSetScheduleUiState
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ConfirmStatus
import com.velvomex.features.autostash.shared.utils.AutoStashDisplayHelper
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AutoInvestSetScheduleEventFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.MoneyFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * ViewModel backing the set schedule confirmation screen. Handles two flows:
 *
 * 1. **New enrollment** — user already set the amount/frequency, now confirms it.
 *    Calls [RosieService.setScheduleConfirm].
 * 2. **Reconfirmation** — calls [RosieService.setScheduleReconfirm] then
 *    [AutoStashService.confirmEnrollment] with [ConfirmEnrollmentStatus.ACCEPT].
 *
 * When done, [ConfirmStatus.Dismissed] is emitted as the navigation event.
 *
 * @param resources for the disclosure text.
 * @param flowModel holds the set-schedule state.
 * @param alertModelFactory for building error alerts.
 * @param eventFactory for Mixpanel event tracking.
 * @param mixpanelLogger for sending Mixpanel events.
 * @param rosieService for the set schedule calls.
 */
public class ConfirmSetScheduleViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    cellFactory: DisclosuresCellFactory,
    private val resources: Resources,
    private val flowModel: SetScheduleState,
    private val alertModelFactory: AlertModelFactory,
    private val bottomSheetFactory: SetScheduleBottomSheetFactory,
    private val eventFactory: AutoInvestSetScheduleEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val rosieService: RosieService,
    private val autoStashService: AutoStashService,
    private val stashAccountManager: InvestAccountsStore,
    bankInfo: ExternalBankAccountStore,
    setScheduleUtils: AutoStashDisplayHelper,
    moneyUtils: MoneyFormatter,
    private val datadogEventFactory: DatadogLogger,
) : ViewModel() {

    /**
     * The back button goes to onNavigationBackClick and the action button to onConfirmClick, so
     * both modes share this one button group.
     */
    private val navigationButtonGroup = ButtonGroupNavigationModel(
        navigationButtonListener = ::onNavigationBackClick,
        actionButton = StringResources2.stash_confirm,
        actionButtonListener = ::onConfirmClick,
    )

    /**
     * Computed once at construction and reused as both the total line and the start of
     * scheduleSummary, so later changes to flowModel.total are not reflected.
     */
    private val amountText = moneyUtils.formatMoneyValue(flowModel.total)

    /**
     * If the formatter returns "$25.00" and the frequency label is "weekly", the summary reads
     * "$25.00 weekly".
     */
    private val scheduleSummary = amountText + " " + setScheduleUtils.getFrequencyLabel(flowModel.frequency)

    /**
     * A missing bank account or a missing field falls back to an empty string through orEmpty.
     */
    private val bankName = bankInfo.getBankAccount()?.bankName.orEmpty()

    private val bankAccountNumber = bankInfo.getBankAccount()?.maskedAccountNumber.orEmpty()

    /**
     * With no linked bank account both parts are empty, so the description is a single space.
     */
    private val bankDescription = bankName + " " + bankAccountNumber

    /**
     * takeIf leaves skipCta and editCta null unless flowModel.enabled, so they appear only in
     * reconfirmation mode, while isNavigationButtonVisible below is the reverse.
     */
    private val skipCta = Cta2(
        text = UiText.ResourceText(StringIds.set_schedule_skip),
        onClick = ::onSkipClick
    ).takeIf { flowModel.enabled }

    private val editCta = Cta2(
        text = UiText.ResourceText(StringResources2.edit),
        onClick = ::onEditClick
    ).takeIf { flowModel.enabled }

    private val footerDisclosureCell = cellFactory.createDisclosuresCell(
        onDisclosuresClickListener = ::onDisclosureMoreClicked
    )

    private val toolbarBinder = toolbarBinderFactory.makeNoIconAppBar()

    private val disclosureSheetEvent = createEmptyStateFlow<LongSheet>()

    private val bottomSheetDismissEvent = createEmptyStateFlow<Unit>()

    private val alertEvent = createEmptyStateFlow<AlertModel>()

    /**
     * Set only while a schedule request runs; enrollment requests never touch it.
     */
    private val progressState = createStateFlow<ProgressViewModel?>(null)

    private val navigationBackEvent = createEmptyStateFlow<Unit>()

    private val navigationEvent = createEmptyStateFlow<ConfirmStatus>()

    /**
     * Keeping two jobs tracks enrollment calls and schedule calls separately; starting a new call
     * of one kind cancels the previous call of that kind.
     */
    private var enrollmentJob: Job? = null
    private var scheduleJob: Job? = null

    /**
     * The static part of the screen, built once; uiState copies it with the current event values.
     */
    private val uiModel = ConfirmSetScheduleUiState(
        ticket = scheduleSummary,
        total = amountText,
        source = bankDescription,
        isNavigationButtonVisible = !flowModel.enabled,
        skipCta = skipCta,
        editCta = editCta,
        footerDisclosureCell = footerDisclosureCell,
        toolbarModel = toolbarBinder,
        navigationButtonGroup = navigationButtonGroup
    )

    /**
     * Observable UI state for the confirmation screen.
     */
    public val uiState: StateFlow<ConfirmSetScheduleUiState> = combine(
        progressState,
        alertEvent,
        navigationBackEvent,
        disclosureSheetEvent,
        bottomSheetDismissEvent,
        navigationEvent
    ) {
        // The lambda ignores its combined arguments and reads each flow's current value; because
        // combine reruns on an emission from any of the six flows, each copy reflects the latest
        // value of all of them.
        uiModel.copy(
            progressModel = progressState.value,
            alertModel = alertEvent.value,
            navigateBack = navigationBackEvent.value,
            dismissBottomSheet = bottomSheetDismissEvent.value,
            bottomSheetModel = disclosureSheetEvent.value,
            confirmSetScheduleComplete = navigationEvent.value
        )
    }.stateInWhileSubscribed(viewModelScope, uiModel)

    /**
     * Logs the impression once per ViewModel instance, choosing the reconfirmation or confirmation
     * event from flowModel.enabled.
     */
    init {
        trackScreenView()
    }

    /**
     * Sends the given [ConfirmEnrollmentStatus] for the brokerage account,
     * cancelling any enrollment request still in flight.
     */
    private fun confirmEnrollment(status: ConfirmEnrollmentStatus) {
        // Without a personal brokerage account the method returns silently, with no request, alert
        // or navigation.
        val stashAccountId = stashAccountManager
            .findAccountByType(StashAccountType.PERSONAL_BROKERAGE)
            ?.id ?: return

        // This request shows no progress indicator; after the cancel, only the newest job's result
        // reaches onEnrollmentResult.
        enrollmentJob?.cancel()
        enrollmentJob = viewModelScope.launch {
            onEnrollmentResult(autoStashService.confirmEnrollment(status, stashAccountId), status)
        }
    }

    /**
     * Reached after either schedule call succeeds. In reconfirmation mode it chains into
     * confirmEnrollment(ACCEPT), so Dismissed waits for that second call; in new-enrollment mode
     * it dismisses at once.
     */
    private fun proceedAfterEnrollment() {
        if (flowModel.enabled) {
            confirmEnrollment(ConfirmEnrollmentStatus.ACCEPT)
        } else {
            navigationEvent.emitValueEvent(ConfirmStatus.Dismissed)
        }
    }

    /**
     * Left carries the API errors and goes to the alert with the original status; Right goes to
     * onEnrollmentSuccess.
     */
    private fun onEnrollmentResult(
        result: Either<List<ApiError>, Unit>,
        status: ConfirmEnrollmentStatus,
    ) = result.fold({ showEnrollmentErrorAlert(it, status) }, ::onEnrollmentSuccess)

    /**
     * Success is handled the same way for ACCEPT and DISMISS: skip leads to
     * confirmEnrollment(DISMISS), then success, then Dismissed.
     */
    private fun onEnrollmentSuccess(data: Unit) {
        datadogEventFactory.logAction("onboarding_set_schedule_queue_success", emptyMap())
        navigationEvent.emitValueEvent(ConfirmStatus.Dismissed)
    }

    /**
     * The error list is appended to the action name with joinToString, so an empty list gives a
     * name that ends right after "error- ".
     */
    private fun onSetScheduleConfirmationError(errors: List<ApiError>) {
        datadogEventFactory.logAction(
            "onboarding_set_schedule_queue_error- ${errors.joinToString()}", emptyMap()
        )
        // Retry reruns confirmSetSchedule, which looks up the account again and restarts
        // scheduleJob.
        alertEvent.emitValueEvent(alertModelFactory.errorsAlert(errors, ::confirmSetSchedule))
    }

    private fun onSetScheduleResult(result: Either<List<ApiError>, Unit>) {
        result.fold(::onSetScheduleConfirmationError, ::onSetScheduleSuccess)
    }

    private fun onSetScheduleSuccess(data: Unit) {
        datadogEventFactory.logAction("onboarding_set_schedule_queue_success", emptyMap())
        proceedAfterEnrollment()
    }

    private fun showEnrollmentErrorAlert(
        errors: List<ApiError>,
        status: ConfirmEnrollmentStatus,
    ) {
        datadogEventFactory.logAction(
            "onboarding_set_schedule_queue_error- ${errors.joinToString()}", emptyMap()
        )
        // The retry lambda captures status, so a failed ACCEPT retries ACCEPT and a failed DISMISS
        // retries DISMISS.
        alertEvent.emitValueEvent(
            alertModelFactory.errorsAlert(errors) {
                confirmEnrollment(status)
            }
        )
    }

    /**
     * Logged under enrollment_confirm names, unlike the set_schedule_queue names on the
     * new-enrollment path; retry reruns reconfirmSetSchedule.
     */
    private fun onSetScheduleReConfirmationError(errors: List<ApiError>) {
        datadogEventFactory.logAction(
            "onboarding_enrollment_confirm_error- ${errors.joinToString()}", emptyMap()
        )
        alertEvent.emitValueEvent(alertModelFactory.errorsAlert(errors, ::reconfirmSetSchedule))
    }

    private fun onReconfirmResult(result: Either<List<ApiError>, Unit>) {
        result.fold(::onSetScheduleReConfirmationError, ::onReconfirmSuccess)
    }

    /**
     * When reached from onConfirmClick, enabled is true, so proceedAfterEnrollment goes on to
     * confirmEnrollment(ACCEPT) instead of dismissing.
     */
    private fun onReconfirmSuccess(data: Unit) {
        datadogEventFactory.logAction("onboarding_enrollment_confirm_success", emptyMap())
        proceedAfterEnrollment()
    }

    /**
     * Handles confirmation for a new schedule enrollment. Submits the schedule and,
     * on success, continues via [proceedAfterEnrollment].
     */
    internal fun confirmSetSchedule() {
        // Same guard as confirmEnrollment: with no brokerage account nothing happens, not even the
        // progress indicator.
        val stashAccountId = stashAccountManager
            .findAccountByType(StashAccountType.PERSONAL_BROKERAGE)
            ?.id ?: return

        // Cancelling first keeps at most one schedule job; confirm and reconfirm share this job,
        // so starting either cancels the other.
        scheduleJob?.cancel()
        scheduleJob = viewModelScope.launch {
            progressState.value = ProgressViewModel(iconRes = ImageResIds.progress)
            // The finally block clears the progress indicator whether the call returns, throws or
            // is cancelled; onSetScheduleResult runs only when the call returns normally.
            val setSchedule = try {
                rosieService.setScheduleConfirm(
                    flowModel.frequency,
                    flowModel.total,
                    flowModel.tickerUUID,
                    stashAccountId
                )
            } finally {
                progressState.value = null
            }
            onSetScheduleResult(setSchedule)
        }
    }

    public fun trackConfirmNewEnrollment() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.confirmationConfirmButton())
    }

    public fun trackConfirmEdit() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.reconfirmationEditButton())
    }

    public fun trackConfirmReenrollment() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.reconfirmationConfirmButton())
    }

    public fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(if (flowModel.enabled) eventFactory.reconfirmationImpression() else eventFactory.confirmationImpression())
    }

    public fun trackSkipTapped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.reconfirmationSkipButton())
    }

    /**
     * Routes to the appropriate confirmation path based on whether this is a reconfirmation
     * (editing an existing enrollment) or a new enrollment.
     */
    internal fun onConfirmClick() {
        // The matching button event is tracked before the request starts, so it is logged even
        // when the request later returns early for a missing account or cardId.
        if (flowModel.enabled) {
            trackConfirmReenrollment()
            reconfirmSetSchedule()
        } else {
            trackConfirmNewEnrollment()
            confirmSetSchedule()
        }
    }

    /**
     * Shows a bottom sheet with the full disclosure text.
     */
    internal fun onDisclosureMoreClicked() {
        // The sheet's first button only emits bottomSheetDismissEvent, which uiState exposes as
        // dismissBottomSheet.
        val disclosureText = resources.getString(StringIds.set_schedule_disclosure)
        val sheet = bottomSheetFactory.createTextBottomSheet(
            text = disclosureText,
            cta1Text = StringResources2.url_stash_learn_more,
            cta1Listener = { bottomSheetDismissEvent.emitEvent() }
        )
        disclosureSheetEvent.emitValueEvent(sheet)
    }

    /**
     * Tracks the edit tap and emits [ConfirmStatus.Confirmed] as the navigation event.
     */
    internal fun onEditClick() {
        trackConfirmEdit()
        navigationEvent.emitValueEvent(ConfirmStatus.Confirmed)
    }

    /**
     * Exposed as navigateBack in uiState; no running job is cancelled here.
     */
    internal fun onNavigationBackClick() {
        navigationBackEvent.emitEvent()
    }

    /**
     * Dismisses the enrollment. The skip button is only shown during reconfirmation.
     */
    internal fun onSkipClick() {
        // Skip goes straight to enrollment with DISMISS, with no schedule call; success emits
        // Dismissed and failure shows a retry alert.
        trackSkipTapped()
        confirmEnrollment(ConfirmEnrollmentStatus.DISMISS)
    }

    /**
     * Handles reconfirmation of an existing schedule.
     * Uses the card id instead of the ticker and, on success, confirms with [ConfirmEnrollmentStatus.ACCEPT].
     */
    internal fun reconfirmSetSchedule() {
        // A null cardId ends reconfirmation silently, before the account lookup.
        val cardId = flowModel.cardId ?: return
        val stashAccountId = stashAccountManager
            .findAccountByType(StashAccountType.PERSONAL_BROKERAGE)
            ?.id ?: return

        scheduleJob?.cancel()
        scheduleJob = viewModelScope.launch {
            progressState.value = ProgressViewModel(iconRes = ImageResIds.progress)
            val setSchedule = try {
                rosieService.setScheduleReconfirm(
                    flowModel.frequency,
                    flowModel.total,
                    cardId,
                    stashAccountId
                )
            } finally {
                progressState.value = null
            }
            // Same progress and cancellation handling as confirmSetSchedule; the result goes to
            // onReconfirmResult instead.
            onReconfirmResult(setSchedule)
        }
    }
}
