/*
 * Presents the add-money flow: start logs an analytics event, records the origin and prefill type
 * in the shared AddMoneyFlowModel and routes from there. For the debit prefill type it requests
 * prefill data from the transfer router, then either fills the model or shows an alert chosen by
 * error code. Bank-link entry events open an instant or manual linking flow. The relay
 * subscription made in onStart re-runs routing or ends the flow with a bank-link failure. Results
 * reach AddMoneyResultView as Either, with a FailureReason on the left and Unit on the right.
 * attach must run before any method that touches the view.
 */
package com.velvomex.flows.addmoney.ui.mvp.flow

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velvomex.api.transferrouter.model.PrefillAddMoney
import com.velvomex.api.transferrouter.model.SelectedSource
import com.velvomex.api.transferrouter.model.request.PrefillAddMoneyType
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse.Transfer.NextStep
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyFlowContract.FailureReason
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyResultView
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyFlowView2
import com.velvomex.flows.addmoney.ui.mvp.factory.AddMoneyFailureAlertFactory
import com.velvomex.flows.addmoney.ui.mvp.model.AddMoneyFlowModel
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.DelegateHolder
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.extension.exhaustive
import io.reactivex.disposables.Disposable

class AddMoneyFlow(
        private val completeListener: AddMoneyResultView,
        private val alertModelFactory: AddMoneyFailureAlertFactory,
        private val bankLinkConfigurationFactory: BankLinkFlowFactory,
        private val bankInfo: ExternalBankAccountStore,
        private val state: AddMoneyFlowModel,
        private val mixpanelLogger: MixpanelLogger,
        private val transferEventFactory: TransferEventFactory,
        private val transferRouterService: TransferRouterService,
        private val bankLinkCompletePublisher: BankLinkResultRelay
) : BasePresenter {
    /**
     * Holds the prefill request subscription; handleRoute overwrites it on each run, and onDestroy
     * disposes it.
     */
    private var routeDisposable: Disposable? = null
    /**
     * Holds the bank-link relay subscription opened in onStart and disposed in onDestroy.
     */
    private var startDisposable: Disposable? = null

    private val delegates = DelegateHolder()
    /**
     * Backed by delegates, which onStop resets, so view calls depend on attach having set it
     * first.
     */
    internal var view: AddMoneyFlowView2 by LateInitProperty(delegates)

    fun onEmptyState() = view.showEmptyState()

    fun onLoadingStarted() = view.setLoading(true)

    fun cancel() = completeListener.onResult(FailureReason.CANCELLED.left())

    fun onRetry() = view.retry()

    fun rejectImmediately() = completeListener.onResult(FailureReason.IMMEDIATE_REJECTION.left())

    fun completeSuccessfully() = completeListener.onResult(Unit.right())

    /**
     * The dialog is shown first, and the flow is then reported as a success, not a failure.
     */
    fun dismissWithDialog() {
        view.showDialog()
        completeListener.onResult(Unit.right())
    }

    fun onShowSuccess() = view.showSuccess(null)

    fun onKeyboardRequested() = view.showKeyboard()

    fun onNavigateTo(model: WebViewModel) = view.navigateTo(model)

    fun onConfirmation() = view.showConfirmation()

    fun onHideProgress() = view.hideProgress()

    fun onRetryTapped() = view.retry()

    fun onLoadFailed() {
        view.setButtonEnabled(true)
        view.showRetry()
    }

    /**
     * A null step falls back to NONE and shows success with null. The two scheduling types reach
     * step!! only when the type was read from a non-null step.
     */
    fun onNextStep(step: NextStep?) = when (step?.type ?: NextStep.Type.NONE) {
        NextStep.Type.SET_SCHEDULE,
        NextStep.Type.RECURRING_TRANSFER -> view.showNextStep(step!!)

        NextStep.Type.DIRECT_DEPOSIT,
        NextStep.Type.PERSONAL_LENDING,
        NextStep.Type.NONE -> view.showSuccess(step)
    }.exhaustive

    fun showBankLinkAlertModel() = view.showAlert(alertModelFactory.createPositiveAlert(::onBankLinkAlertCtaClick))

    fun attach(view: AddMoneyFlowView2) {
        this.view = view
    }

    /**
     * Both subscriptions are disposed and nulled, so a later onStart begins with no old relay
     * subscription held.
     */
    override fun onDestroy() {
        routeDisposable?.dispose()
        routeDisposable = null
        startDisposable?.dispose()
        startDisposable = null
    }

    override fun onStart() {
        startDisposable = bankLinkCompletePublisher.subscribeToResult(::onBankLinkFlowComplete)
    }

    /**
     * origin and prefill must be stored before handleRoute, because routing reads state.prefill
     * rather than its arguments.
     */
    fun start(origin: String, prefill: PrefillAddMoneyType) {
        trackStart()

        state.origin = origin
        state.prefill = prefill
        handleRoute()
    }

    /**
     * Only ADD_MONEY_TO_DEBIT triggers a network prefill. Every other prefill type ends the flow
     * at once.
     */
    fun handleRoute() {
        when (val prefill = state.prefill) {
            PrefillAddMoneyType.ADD_MONEY_TO_DEBIT -> routeDisposable = transferRouterService
                .getAddMoneyPrefill(prefill)
                .subscribe(::onAddMoneyPrefillResponse)
            else -> view.finishFlow()
        }
    }

    fun trackStart() = mixpanelLogger.trackAnalyticsEvent(transferEventFactory.buildAddMoneyStart())

    fun onAddMoneyPrefillError(errors: List<ErrorDetail>) {
        // An empty error list gives a null code, which falls through to the generic errors alert.
        val error = errors.firstOrNull()?.code

        // The alert shown depends on the code of the first error
        val errorModel = when (error) {
            // Code 3 shows the same positive alert as showBankLinkAlertModel; code 4 shows a retry
            // alert. Any other code lists all errors, and dismissing that alert finishes the flow.
            3 -> alertModelFactory.createPositiveAlert(::onBankLinkAlertCtaClick)
            4 -> alertModelFactory.createRetryAlert()
            else -> alertModelFactory.createErrorsAlert(errors) { view.finishFlow() }
        }

        view.showAlert(errorModel)
    }

    internal fun onAddMoneyPrefillResponse(response: Either<List<ErrorDetail>, PrefillAddMoney>) = when (response) {
        is Either.Right -> applyPrefill(response.value)
        is Either.Left -> onAddMoneyPrefillError(response.value)
    }

    /**
     * selectedSource is built only when the source and its uri are both non-null; otherwise it is
     * set to null along with the source.
     */
    fun applyPrefill(prefill: PrefillAddMoney) {
        state.source = prefill.source
        state.selectedSource = prefill.source?.uri?.let(::SelectedSource)
        state.destination = prefill.destination.toContextualDestination()

        // Loading is cleared only on success; the error path leaves this to the alert handling.
        view.setLoading(false)
    }

    fun onNavigateBack() = view.navigateBack()

    internal fun onBankLinkAlertCtaClick() = view.dismiss()

    fun onBankLinkEntryResult(bankLinkEntryFlowResult: BankLinkEntryEvent) {
        // A null origin falls back to "AddMoney" when the bank-link configuration is built.
        val origin = state.origin ?: "AddMoney"

        when (bankLinkEntryFlowResult) {
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> view.showBankLink(
                bankLinkConfigurationFactory.createChangeFlowForOrigin(origin)
            )
            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> view.showBankLink(
                bankLinkConfigurationFactory.createMicrosFlow(origin)
            )
        }
    }

    /**
     * A Right result re-runs routing, fetching prefill again; a Left outcome ends the flow.
     * Loading is hidden in both cases.
     */
    fun onBankLinkFlowComplete(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) {
        view.hideLoading()
        when (result) {
            is Either.Right -> retryRoute()
            is Either.Left -> onBankLinkFailed(result.value)
        }
    }

    /**
     * All three outcomes end the flow with FAILED_BANK_LINK; there is no retry here.
     */
    fun onBankLinkFailed(error: BankLinkFlowOutcome) = when (error) {
        BankLinkFlowOutcome.Dismissed,
        BankLinkFlowOutcome.Failed,
        BankLinkFlowOutcome.Abandoned -> completeListener.onResult(FailureReason.FAILED_BANK_LINK.left())
    }

    fun retryRoute() {
        handleRoute()
    }

    /**
     * Resets the delegate holder backing view, so attach is needed again before view calls.
     */
    override fun onStop() = delegates.reset()
}
