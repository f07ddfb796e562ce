/*
 * Drives the onboarding auto-invest flow by turning contract actions, schedule choices, bank-link
 * results and confirmation results into an AutoInvestFlowStatus passed to r. Two coroutines
 * started in init watch s(): the link-bank one handles every LinkBankFlowStatus, while the
 * add-cash one handles only the first AddCashFlowStatus. Callbacks on the three Rx publishers are
 * registered just before the matching screen is handed to v, and they are kept in Disposable
 * fields that onCleared disposes. onScheduleSelected stores the choice in flowModel and then goes
 * by bankInfo.k(): if true it goes straight to confirmation, otherwise it shows the bank-link
 * sheet first.
 */
package com.velvomex.features.onboarding.checkout.autoinvest.ui.mvvm.flow

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.analytics.logger.AnalyticsLogger as SprigLogger
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore as ExternalBankInfo
import com.velvomex.features.autostash.repo.domain.model.ScheduleSettings
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.shared.setschedule.model.SetScheduleFlowModel
import com.velvomex.features.autostash.shared.setschedule.ui.factory.SecurityIdFactory
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.ConfirmSetScheduleCompletePublisher
import com.velvomex.features.autostash.shared.setschedule.ui.mvp.publisher.SetScheduleSelectionCompletePublisher
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ConfirmStatus as ConfirmSetScheduleStatus
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.SetScheduleSelectionState as SetScheduleSelectionStatus
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.model.AddCashFlowStatus
import com.velvomex.features.onboarding.checkout.autoinvest.model.AutoInvestConfiguration
import com.velvomex.features.onboarding.checkout.autoinvest.model.AutoInvestConfigurationState
import com.velvomex.features.onboarding.checkout.autoinvest.ui.mvvm.contract.AutoInvestContractStatus
import com.velvomex.features.onboarding.checkout.autoinvest.ui.mvvm.flow.destination.OnboardingAutoInvestFlowDestinations
import com.velvomex.features.onboarding.checkout.autoinvest.ui.mvvm.model.AutoInvestFlowStatus
import com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.model.LinkBankFlowStatus
import com.velvomex.features.onboarding.shared.factory.OnboardingSprigEventFactory
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory as BankLinkConfigurationFactory
import com.velvomex.flows.banklink.ui.factory.NewBankLinkBottomSheetCellFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkSuccess
import com.velvomex.flows.banklink.util.BankLinkCompletePublisher
import com.velvomex.internal.models.AmountModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingBankLinkEventFactory
import com.velvomex.router.model.WebViewModel
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

internal class OnboardingAutoInvestFlowViewModel(
    private val destinations: OnboardingAutoInvestFlowDestinations,
    private val flowModel: SetScheduleFlowModel,
    private val bankLinkConfigurationFactory: BankLinkConfigurationFactory,
    private val bankInfo: ExternalBankInfo,
    private val bankLinkCompletePublisher: BankLinkCompletePublisher,
    private val selectionCompletePublisher: SetScheduleSelectionCompletePublisher,
    private val confirmCompletePublisher: ConfirmSetScheduleCompletePublisher,
    private val investFactory: SecurityIdFactory,
    private val newBankLinkBottomSheetCellFactory: NewBankLinkBottomSheetCellFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: OnboardingBankLinkEventFactory,
    private val sprigLogger: SprigLogger,
    private val sprigEventFactory: OnboardingSprigEventFactory
) : FlowViewModel() {

    /**
     * Holds the coroutine that collects LinkBankFlowStatus values; a new subscribe call cancels it
     * before replacing it.
     */
    private var linkBankFlowJob: Job? = null

    /**
     * Holds the one-shot add-cash watcher; it is cancelled and replaced the same way as
     * linkBankFlowJob.
     */
    private var addCashFlowJob: Job? = null

    /**
     * Set by showConfirmationScreen and disposed in onCleared.
     */
    private var confirmationJob: Disposable? = null

    private var selectionJob: Disposable? = null

    private var bankLinkJob: Disposable? = null

    /**
     * Success maps to Complete and Failure maps to Failure; no other confirm status is handled.
     */
    private fun handleConfirmScreenStatus(status: ConfirmSetScheduleStatus) {
        when (status) {
            ConfirmSetScheduleStatus.Success -> r(AutoInvestFlowStatus.Complete)
            ConfirmSetScheduleStatus.Failure -> r(AutoInvestFlowStatus.Failure)
        }
    }

    /**
     * Builds the terms cell around the given WebView callback; the trailing lambda hands
     * destinations.e() to v.
     */
    private fun showClickableTermsSpan(webviewUrl: (WebViewModel) -> Unit) {
        v(destinations.g(newBankLinkBottomSheetCellFactory.c(webviewUrl) { v(destinations.e()) }))
    }

    /**
     * Logs the tap first, then passes destinations.e() and then the k destination built from
     * factory config a() to v, in that order.
     */
    private fun showBankLinkInstantVerification() {
        logInstantVerificationTapped()
        v(destinations.e())
        v(destinations.k(bankLinkConfigurationFactory.a()))
    }

    /**
     * Follows the same order as the instant path, but uses config b() and logs the manual-tap
     * event.
     */
    private fun showBankLinkManualVerification() {
        logManualVerificationTapped()
        v(destinations.e())
        v(destinations.k(bankLinkConfigurationFactory.b()))
    }

    /**
     * Both watchers start at construction, so they are active before any screen of this flow is
     * shown.
     */
    init {
        subscribeForLinkBankFlowResult()
        subscribeForAddCashFlowResult()
    }

    /**
     * first() suspends until one AddCashFlowStatus arrives, and then the coroutine ends, so later
     * values are not seen unless this method runs again.
     */
    private fun subscribeForAddCashFlowResult() {
        addCashFlowJob?.cancel()
        addCashFlowJob = viewModelScope.launch {
            val event = s()
                .filterIsInstance<AddCashFlowStatus>()
                .first()
            onAddCashFlowComplete(event)
        }
    }

    /**
     * Unlike the add-cash watcher, this one keeps collecting, so every LinkBankFlowStatus emitted
     * calls onLinkBankFlowComplete.
     */
    private fun subscribeForLinkBankFlowResult() {
        // cancel the subscription if we are already subscribed
        linkBankFlowJob?.cancel()
        linkBankFlowJob = viewModelScope.launch {
            s()
                .filterIsInstance<LinkBankFlowStatus>()
                .collect { event ->
                    onLinkBankFlowComplete(event)
                }
        }
    }

    /**
     * Each log method sends one eventFactory event to mixpanelLogger; the two Sprig methods
     * instead pass v a lambda that logs with the activity it receives.
     */
    fun logBankLinkFailure() {
        mixpanelLogger.n(eventFactory.a())
    }

    fun logBankLinkSuccess() {
        mixpanelLogger.n(eventFactory.b())
    }

    fun logBankLinkCompleted() {
        mixpanelLogger.n(eventFactory.c())
    }

    fun logManualVerificationTapped() {
        mixpanelLogger.n(eventFactory.d())
    }

    fun logInstantVerificationTapped() {
        mixpanelLogger.n(eventFactory.e())
    }

    fun logSprigBankLinkConfirmed() {
        v { activity ->
            sprigLogger.c(activity, sprigEventFactory.a())
        }
    }

    fun logSprigBankLinkViewed() {
        v { activity ->
            sprigLogger.c(activity, sprigEventFactory.b())
        }
    }

    /**
     * Left goes through handleBankLinkStatus, which separates Success from the other statuses.
     * Right logs both completion events and opens confirmation with isBankLinkSuccessFlow true.
     */
    internal fun onBankLinkCompleteFlow(result: Either<BankLinkStatus, BankLinkSuccess>) {
        when (result) {
            is Either.Left -> {
                handleBankLinkStatus(result.value)
            }
            is Either.Right -> {
                logBankLinkCompleted()
                logSprigBankLinkConfirmed()
                showConfirmationScreen(true)
            }
        }
    }

    /**
     * Only BankLinkStatus.Success avoids failure: it logs success and hands destinations.d() to v.
     * Every other status logs the failure event and ends with Failure.
     */
    internal fun handleBankLinkStatus(status: BankLinkStatus) {
        when (status) {
            is BankLinkStatus.Success -> {
                logBankLinkSuccess()
                v(destinations.d())
            }
            else -> {
                logBankLinkFailure()
                r(AutoInvestFlowStatus.Failure)
            }
        }
    }

    /**
     * Only Linked continues; every other status, including any added later, becomes Failure.
     */
    internal fun onLinkBankFlowComplete(status: LinkBankFlowStatus) {
        when (status) {
            LinkBankFlowStatus.Linked -> r(AutoInvestFlowStatus.Continue)
            else -> r(AutoInvestFlowStatus.Failure)
        }
    }

    /**
     * Statuses other than Success and Failure fall to Unit. Because the add-cash watcher takes
     * only its first value, such a status leaves nothing watching until
     * subscribeForAddCashFlowResult runs again.
     */
    internal fun onAddCashFlowComplete(status: AddCashFlowStatus) {
        when (status) {
            is AddCashFlowStatus.Success ->  {
                r(AutoInvestFlowStatus.Continue)
            }

            is AddCashFlowStatus.Failure ->  {
                r(AutoInvestFlowStatus.Failure)
            }

            else -> Unit
        }
    }

    /**
     * Each contract status leads to exactly one branch; only Failure finishes the flow directly.
     */
    fun handleAutoInvestAction(status: AutoInvestContractStatus) {
        when (status) {
            is AutoInvestContractStatus.FundingSource -> navigateToFundingSource()
            is AutoInvestContractStatus.Failure -> r(AutoInvestFlowStatus.Failure)
            is AutoInvestContractStatus.SetSchedule -> showSetScheduleSelection()
            is AutoInvestContractStatus.BankLink -> checkBankLinkStatus()
        }
    }

    /**
     * Selected passes a() as frequency and b() as total to onScheduleSelected; Cancelled finishes
     * with Failure.
     */
    internal fun onSetScheduleSelectionComplete(status: SetScheduleSelectionStatus) {
        when (status) {
            is SetScheduleSelectionStatus.Selected -> {
                onScheduleSelected(status.a(), status.b())
            }
            is SetScheduleSelectionStatus.Cancelled -> {
                r(AutoInvestFlowStatus.Failure)
            }
        }
    }

    fun showBankLinkSheet() {
        showNewBankLinkBottomSheet()
    }

    /**
     * The flowModel writes come before the branch, so the confirmation screen or the bank-link
     * path finds the schedule already stored.
     */
    internal fun onScheduleSelected(
        frequency: SetScheduleFrequency,
        total: AmountModel
    ) {
        flowModel.apply {
            i(frequency)
            l(total)
            k(ScheduleSettings(investFactory.b()))
            j(false)
        }

        // The bank-link callback is registered before the sheet is shown, so a result published
        // after the sheet opens reaches onBankLinkCompleteFlow.
        when (bankInfo.k()) {
            true -> showConfirmationScreen(false)
            else -> {
                bankLinkJob = bankLinkCompletePublisher.e { onBankLinkCompleteFlow(it) }
                showBankLinkSheet()
                logSprigBankLinkViewed()
            }
        }
    }

    /**
     * Registers the confirm callback before any destination is shown. With true, as after a Right
     * bank-link result, destinations.d() goes to v ahead of h(). With false, as when bankInfo.k()
     * is already true in onScheduleSelected, only h() is shown.
     */
    fun showConfirmationScreen(isBankLinkSuccessFlow: Boolean) {
        confirmationJob = confirmCompletePublisher.c { handleConfirmScreenStatus(it) }
        if (isBankLinkSuccessFlow) {
            v(destinations.d())
        }
        v(destinations.h())
    }

    /**
     * An already-linked account skips the link screen and goes through
     * onLinkBankFlowComplete(Linked), which gives Continue.
     */
    fun checkBankLinkStatus() {
        when (bankInfo.k()) {
            true -> onLinkBankFlowComplete(LinkBankFlowStatus.Linked)
            else -> v(destinations.l())
        }
    }

    /**
     * The string is passed to d with three callbacks, for instant verification, manual
     * verification and terms. The terms callback sends its WebViewModel into destinations.f.
     */
    fun showNewBankLinkBottomSheet() {
        v(
            destinations.g(
                newBankLinkBottomSheetCellFactory.d(
                    "Origin Checkout Auto Invest",
                    { showBankLinkInstantVerification() },
                    { showBankLinkManualVerification() },
                    { showClickableTermsSpan { v(destinations.f(it)) } }
                )
            )
        )
    }

    /**
     * Registers the selection callback before showing i(), so its result reaches
     * onSetScheduleSelectionComplete.
     */
    fun showSetScheduleSelection() {
        selectionJob = selectionCompletePublisher.c { onSetScheduleSelectionComplete(it) }
        v(destinations.i())
    }

    fun navigateToFundingSource() {
        v(destinations.j())
    }

    /**
     * Only configuration.a() is carried into the state passed to destinations.m.
     */
    fun onConfigurationSelected(configuration: AutoInvestConfiguration) {
        v(
            destinations.m(
                AutoInvestConfigurationState(
                    configuration.a()
                )
            )
        )
    }

    /**
     * Disposes the three Rx subscriptions; the two coroutine jobs run in viewModelScope, which the
     * lifecycle library cancels when the view model is cleared.
     */
    override fun onCleared() {
        confirmationJob?.dispose()
        confirmationJob = null

        selectionJob?.dispose()
        selectionJob = null

        bankLinkJob?.dispose()
        bankLinkJob = null
    }
}
