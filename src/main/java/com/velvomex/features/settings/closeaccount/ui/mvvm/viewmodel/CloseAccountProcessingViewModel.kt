/*
 * Runs the account-closing steps for the close-account processing screen and publishes their
 * progress as one UI state. Shortly after creation it either submits an IRA distribution, when the
 * saved flow has a tax form, or goes straight to closing the bank account and cancelling the tier.
 * On success, the distribution leads to saveCloseReason, then the optional bank close, then
 * fetchCloseReasons, and finally a confirmation step. Each repository call runs in viewModelScope,
 * shows the progress model while it runs, clears it in a finally block, and passes the Either
 * result to a handler. Six private flows are combined into the state returned by getUiStateFlow.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.resources.StringResources
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.designcomponents.components.factory.NotificationDialogModelFactory
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.closeaccount.analytics.braze.CloseAccountBrazeEventFactory
import com.velvomex.features.settings.closeaccount.model.CloseAccountSavedState
import com.velvomex.features.settings.closeaccount.model.WithholdingChoice
import com.velvomex.features.settings.closeaccount.repository.CloseAccountRepository
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountProcessingUiState
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountStep
import com.velvomex.internal.models.CheckingAccountId
import com.velvomex.internal.models.StashAccountId
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.closeaccount.CloseAccountEventFactory
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.Durations
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * flowModel holds the user's earlier choices: tier, bank and retirement accounts, and the tax
 * form. Every branch in the processing chain reads it.
 */
class CloseAccountProcessingViewModel constructor(
    private val flowModel: CloseAccountSavedState,

    /** Dependencies */
    toolbarBinderFactory: ToolbarModelFactory,
    private val notificationModelFactory: NotificationDialogModelFactory,
    private val resources: Resources,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: CloseAccountEventFactory,
    private val contentLoadingProgressViewModel: ProgressViewModel,
    private val closeAccountRepository: CloseAccountRepository,
    private val webViewModels: DestinationRegistry,
    private val brazeLogger: BrazeAnalyticsListener,
    private val brazeEventFactory: CloseAccountBrazeEventFactory
) : ViewModel() {

    /**
     * App Bar Model
     */
    private val toolbarBinder = toolbarBinderFactory.makeNoIconAppBar()

    /**
     * Feeds alertModel in the combined UI state.
     */
    private val errorEvents = createEmptyStateFlow<AlertModel>()

    /**
     * Null means no progress indicator. Each request sets it to contentLoadingProgressViewModel
     * while it is in flight.
     */
    private val progressState = createStateFlow<ProgressViewModel?>(null)

    /**
     * Emitted by onContinueClick and surfaced as navigateBack.
     */
    private val continueEvents = createEmptyStateFlow<Unit>()

    /**
     * Carries the statement link web view model that onGetHelpClick emits.
     */
    private val helpEvents = createEmptyStateFlow<WebViewModel>()

    /**
     * Generic dialog model for display error overlays.
     */
    private val errorDialogEvents = createEmptyStateFlow<NotificationDialogModel>()

    /**
     * Carries CLOSE_CONFIRMATION_STEP once the tier cancellation call returns a Right.
     */
    private val confirmationEvents = createEmptyStateFlow<CloseAccountStep>()

    /**
     * Base state that holds only the toolbar. Every combined emission copies it with the current
     * event values, and it is also the initial value before any flow emits.
     */
    private val uiState = CloseAccountProcessingUiState(
        toolbarModel = toolbarBinder
    )

    /**
     * The transform reads each flow's .value directly instead of taking the lambda arguments, so
     * it sees the latest values of all six flows at the moment it runs.
     */
    private val uiStateFlow = combine(
        progressState,
        errorEvents,
        continueEvents,
        helpEvents,
        errorDialogEvents,
        confirmationEvents
    ) {
        uiState.copy(
            progressModel = progressState.value,
            alertModel = errorEvents.value,
            navigateBack = continueEvents.value,
            onGetHelpClick = helpEvents.value,
            notificationDialogModel = errorDialogEvents.value,
            onCloseProcessComplete = confirmationEvents.value
        )
    }.stateInWhileSubscribed(scope = viewModelScope, initialValue = uiState)

    /**
     * Logs the screen view once per ViewModel instance, then schedules processing.
     */
    init {
        logScreenView()

        // Wait briefly before processing starts
        viewModelScope.launch {
            // If the ViewModel is cleared during this delay, viewModelScope cancels the coroutine
            // and processClosure never runs.
            delay(Durations.writeTimeoutMs.toLong())
            processClosure()
        }
    }

    /**
     * Called after a successful IRA distribution, so the retirement account is then handled
     * through saveCloseReason.
     */
    internal fun retryCancelRetirement(accountId: StashAccountId) {
        cancelRetirementAccount(accountId)
    }

    /**
     * Maps a withholding choice to the type/value pair the closure request expects. For example,
     * WithholdPercent with 10 gives ("PERCENTAGE", 10), and WithholdingNone gives ("PERCENTAGE",
     * 0), so "no withholding" is sent as zero percent.
     */
    fun WithholdingChoice.toCloseAmountPair(): Pair<String, Int> = when (this) {
        is WithholdingChoice.WithholdAmount -> "FIXED" to amountValue.toInt()
        is WithholdingChoice.WithholdPercent -> "PERCENTAGE" to percentValue
        is WithholdingChoice.WithholdingNone -> "PERCENTAGE" to 0
    }

    /**
     * The finally block clears the progress indicator even if saveCloseReason throws. In that case
     * the exception leaves the coroutine and handleCancelRetirementResult is not reached.
     */
    internal fun cancelRetirementAccount(accountId: StashAccountId) {
        viewModelScope.launch {
            progressState.value = contentLoadingProgressViewModel
            val cancelRetirementResult = try {
                closeAccountRepository.saveCloseReason(accountId)
            } finally {
                progressState.value = null
            }
            handleCancelRetirementResult(cancelRetirementResult)
        }
    }

    /**
     * A Left stops the chain with the error dialog. A Right continues with the retirement account
     * step for the same id.
     */
    internal fun handleIraDistributionResult(
        result: Either<List<*>, Unit>,
        accountId: StashAccountId
    ) {
        result.fold(
            ifLeft = { onIraDistributionFailed() },
            ifRight = { retryCancelRetirement(accountId) }
        )
    }

    /**
     * A Right moves on to closeAccountFlow, which may close the bank account before cancelling the
     * tier.
     */
    internal fun handleCancelRetirementResult(
        result: Either<List<*>, Unit>
    ) {
        result.fold(
            ifLeft = { onCancelRetirementFailed() },
            ifRight = { onCancelRetirementSucceeded() }
        )
    }

    internal fun onIraDistributionFailed() {
        showClosureErrorDialog()
    }

    internal fun onCancelRetirementFailed() {
        showClosureErrorDialog()
    }

    internal fun onCancelRetirementSucceeded() {
        closeAccountFlow()
    }

    /**
     * Closes the bank account before cancelling the tier, unless the active tier is platinum
     * or there is no bank account.
     */
    internal fun closeAccountFlow() {
        // Content moat users skip the bank account close entirely.
        if (flowModel.activePlatformTier.isContentMoatUser) {
            cancelTier()
        } else {
            // If there is no bank account or it has no id, the elvis branch calls cancelTier
            // directly.
            flowModel.accountTypeBank?.accountId?.let { accountId ->
                closeDebitAccount(accountId)
            } ?: cancelTier()
        }
    }

    internal fun closeDebitAccount(accountId: CheckingAccountId) {
        viewModelScope.launch {
            progressState.value = contentLoadingProgressViewModel
            val closeResult = try {
                closeAccountRepository.submitCloseRequest(accountId)
            } finally {
                progressState.value = null
            }
            onCloseDebitAccountResult(closeResult)
        }
    }

    /**
     * The result is not inspected, so cancelTier runs after both a Left and a Right. A failed bank
     * close does not stop the tier cancellation.
     */
    internal fun onCloseDebitAccountResult(
        result: Either<*, *>
    ) {
        cancelTier()
    }

    /**
     * Every error list produces the same generic closure error dialog.
     */
    internal fun onIraDistributionErrors(errors: List<*>) {
        showClosureErrorDialog()
    }

    fun getUiStateFlow(): StateFlow<CloseAccountProcessingUiState> {
        return uiStateFlow
    }

    /**
     * Reports the screen view to both Mixpanel and Braze.
     */
    internal fun logScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildCancelSubmittingEvent())
        brazeLogger.attachListener(brazeEventFactory.cancelCompleteScreenViewEvent())
    }

    /**
     * Last repository call in the chain. Its result decides between the error dialog and the
     * confirmation step.
     */
    internal fun cancelTier() {
        viewModelScope.launch {
            progressState.value = contentLoadingProgressViewModel
            val cancelResult = try {
                closeAccountRepository.fetchCloseReasons()
            } finally {
                progressState.value = null
            }
            onCancelTierResult(cancelResult)
        }
    }

    /**
     * ifLeft passes the error list to onIraDistributionErrors. ifRight ignores the Unit value and
     * emits the confirmation step.
     */
    internal fun onCancelTierResult(details: Either<List<*>, Unit>) {
        details.fold(
            ifLeft = ::onIraDistributionErrors,
            ifRight = { showCloseConfirmation() }
        )
    }

    internal fun showCloseConfirmation() {
        confirmationEvents.emitValueEvent(CloseAccountStep.CLOSE_CONFIRMATION_STEP)
    }

    internal fun onContinueClick() {
        continueEvents.emitEvent()
    }

    internal fun onGetHelpClick() {
        helpEvents.emitValueEvent(webViewModels.statementLink)
    }

    /**
     * The primary action opens the statement help link. The secondary action emits a continue
     * event, which the UI state exposes as navigateBack.
     */
    internal fun showClosureErrorDialog() {
        errorDialogEvents.emitValueEvent(
            notificationModelFactory.createModel(
                title = resources.getString(SettingsStrings.closing_account_error_header),
                body = resources.getString(StringResources.generic_error),
                primaryCta = resources.getString(SettingsStrings.technical_difficulties_button),
                primaryAction = ::onGetHelpClick,
                secondaryAction = ::onContinueClick,
            )
        )
    }

    /**
     * Having a tax form means a retirement distribution must be submitted first. Without one, the
     * flow goes straight to the bank and tier steps.
     */
    internal fun processClosure() {
        if (flowModel.taxForm == null) {
            closeAccountFlow()
        } else {
            submitIraDistribution()
        }
    }

    internal fun submitIraDistribution() {
        // Precondition: when taxForm is non-null, accountTypeRetire must also be set, otherwise
        // these !! calls throw before any request is made. Both withholding pairs are computed
        // before the coroutine starts.
        val accountId = flowModel.accountTypeRetire!!.accountId
        val (fedType, fedAmount) = flowModel.taxForm!!
            .federalWithholdState.toCloseAmountPair()
        val (stateType, stateAmount) = flowModel.taxForm!!
            .stateWithholdState.toCloseAmountPair()

        viewModelScope.launch {
            progressState.value = contentLoadingProgressViewModel
            val iraDistributionResult = try {
                // The close reason is fixed to "PREMATURE", and both confirmation flags are always
                // sent as true. Only the account id and the two withholding pairs vary.
                closeAccountRepository.requestAccountClosure(
                    accountId = accountId,
                    closeReason = "PREMATURE",
                    fedWithholdingType = fedType,
                    fedWithholdingValue = fedAmount,
                    stateWithholdingType = stateType,
                    stateWithholdingValue = stateAmount,
                    confirmed = true,
                    confirmedGenericNotice = true
                )
            } finally {
                progressState.value = null
            }
            // The same accountId is passed on so that a successful distribution can continue with
            // that retirement account.
            handleIraDistributionResult(iraDistributionResult, accountId)
        }
    }

    companion object
}
