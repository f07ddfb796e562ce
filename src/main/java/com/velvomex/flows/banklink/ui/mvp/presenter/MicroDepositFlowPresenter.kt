/*
 * Runs a micro-deposit bank-linking flow. View callbacks store routing number, account number and
 * account type in mutable fields. One path submits them through a coroutine call on
 * bankLinkRepository, then pulls the resulting account and hands it to a delegate. A second path,
 * started by setAccountName, builds a request from the same fields and subscribes to an RxJava
 * Single from banklinkRepository. Both paths report results to the view as alerts or navigation
 * and record events to Segment, Mixpanel and Datadog, so attachView has to supply the view before
 * any flow method reads it.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.base.resources.StringResources2
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.client.banklink.model.AccountNumber
import com.velvomex.client.banklink.model.AccountType
import com.velvomex.client.banklink.model.RoutingNumber
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.flows.banklink.domain.delegate.ExternalBankAccountDelegate
import com.velvomex.flows.banklink.domain.repository.BankLinkRepository2
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkActionsView
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkActivityPresenter
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkSuccessListener
import com.velvomex.flows.banklink.ui.mvp.contract.MicroDepositFlowContract
import com.velvomex.flows.banklink.ui.mvvm.model.ExternalSavingsAccountFeatureFlag
import com.velvomex.flows.banklink.util.AccountDetailsFactory
import com.velvomex.internal.models.BankAccount2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.datadog.banklinking.BankLinkFlowEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ExternalAccountLinkSetupFailedProperties
import com.velvomex.product.v1.ExternalAccountLinkSetupSubmittedProperties
import com.velvomex.product.v1.ExternalAccountLinkSetupSucceededProperties
import com.velvomex.product.v1.buildExternalAccountLinkSetupFailedEvent
import com.velvomex.product.v1.buildExternalAccountLinkSetupSubmittedEvent
import com.velvomex.product.v1.buildExternalAccountLinkSetupSucceededEvent
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.joinMessages
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import com.velvomex.ui.core.progress.ProgressViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The two repository parameters differ only in the case of one letter: banklinkRepository serves
 * the Rx linking path, and bankLinkRepository serves micro-deposit submission and the account
 * pull.
 */
class MicroDepositFlowPresenter @Inject constructor(
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val accountDataFactory: AccountDetailsFactory,
    private val banklinkRepository: BankLinkRepository2,
    private val resources: Resources,
    private val flowCompleteListener: BankLinkSuccessListener,
    private val alertModelFactory: AlertModelFactory,
    private val datadogEventFactory: BankLinkFlowEventFactory,
    private val datadogEventLogger: DatadogLogger,
    private val bankLinkRepository: BankLinkRepository,
    private val bankAccountUpdateDelegate: ExternalBankAccountDelegate,
    private val savingsAccountLinkingExperiment: ExternalSavingsAccountFeatureFlag,
) : BankLinkActivityPresenter() {

    /**
     * Null until onRoutingNumberEntered or onAccountInfoEntered sets it; startFlow clears it
     * again.
     */
    private var routingNumber: String? = null

    private var accountNumber: String? = null

    /**
     * startFlow does not reset this, so a type entered in an earlier flow is still sent by a later
     * submitMicroDeposits.
     */
    private var accountType: AccountType? = null

    /**
     * Empty until startFlow stores the caller's origin; only getOrigin reads it.
     */
    private var origin: String = ""

    private var accountName: String? = null

    /**
     * Holds the live linking subscription so that linkBankAccount can refuse to start a second
     * one; onDestroy disposes it and nulls it.
     */
    private var disposable: Disposable?=null

    private val disposables = DelegateHolder()
    /**
     * The view delegate is built on the same holder that onStop resets.
     */
    private val viewDelegate = LateInitProperty<BankLinkActionsView>(disposables)
    internal var view: BankLinkActionsView by viewDelegate
    /**
     * Only linkBankAccount passes this to the view; the coroutine paths use executeWithProgress
     * instead.
     */
    private val progressState = ProgressViewModel()

    override fun onStart() {
        // Nothing to do
    }

    override fun onStop() {
        disposables.reset()
    }

    override fun startFlow(origin: String) {
        // Clearing the fields here keeps numbers from an earlier run from being submitted or
        // linked.
        this.routingNumber = null
        this.accountNumber = null
        this.accountName = null
        trackRoutingNumberScreen()
        this.origin = origin
        view.showOptions()
    }

    override fun onRoutingNumberEntered(routingNumber: String) {
        this.routingNumber = routingNumber
        trackAccountNumberScreen()
        view.showHelp()
    }

    /**
     * Submits with whatever accountType is already held, which is null if onAccountInfoEntered
     * never ran.
     */
    override fun onAccountNumberEntered(accountNumber: String) {
        this.accountNumber = accountNumber
        submitMicroDeposits()
    }

    override fun onAccountInfoEntered(
        accountNumber: String,
        routingNumber: String,
        accountType: AccountType,
    ) {
        this.routingNumber = routingNumber
        this.accountNumber = accountNumber
        this.accountType = accountType
        submitMicroDeposits()
    }

    /**
     * The submitted event is tracked before the call, so it is logged even when the call fails.
     * Null numbers are sent as empty strings through orEmpty. On success, logging is followed by
     * pullBankAccount, a second progress-wrapped call.
     */
    fun submitMicroDeposits() {
        trackSetupSubmitted()
        presenterScope.launch {
            view.executeWithProgress {
                bankLinkRepository.submitMicrosInfo(
                    AccountNumber(accountNumber.orEmpty()),
                    RoutingNumber(routingNumber.orEmpty()),
                    accountType,
                )
            }.fold(
                ifLeft = { errors ->
                    showErrors(errors) {
                        // With an empty error list this logs an empty message, while showErrors
                        // falls back to the generic alert text.
                        logErrorToDatadog(errors.firstOrNull()?.message ?: "")
                    }
                },
                ifRight = {
                    logSuccessToDatadog()
                    pullBankAccount()
                },
            )
        }
    }

    fun pullBankAccount() {
        presenterScope.launch {
            val response = view.executeWithProgress {
                bankLinkRepository.pullBankAccount()
            }
            // The failure branch passes no block to showErrors, so a failed pull records the
            // Segment failure but nothing goes to Datadog.
            response.fold(
                ifLeft = ::showErrors,
                ifRight = { manageBankAccount ->
                    trackSetupSucceeded()
                    bankAccountUpdateDelegate.manageExternalBankAccount(manageBankAccount)
                    view.showCancel()
                },
            )
        }
    }

    /**
     * Every Segment event here is tagged MICRO_DEPOSITS; the submitted event also marks the
     * account as BANK.
     */
    fun trackSetupSubmitted() {
        segmentLogger.trackEvent(
            Events.buildExternalAccountLinkSetupSubmittedEvent(
                externalAccountType = ExternalAccountLinkSetupSubmittedProperties.ExternalAccountType.BANK,
                externalAccountConnectionType = ExternalAccountLinkSetupSubmittedProperties.ExternalAccountConnectionType.MICRO_DEPOSITS,
            ),
        )
    }

    fun trackRoutingNumberScreen() {
        mixpanelLogger.trackWithProperties(
            "BankLink",
            mapOf("ScreenName" to "MicroDeposit Routing Number"),
        )
    }

    fun trackAccountNumberScreen() {
        mixpanelLogger.trackWithProperties(
            "BankLink",
            mapOf("ScreenName" to "MicroDeposit Account Number"),
        )
    }

    fun trackSetupSucceeded() {
        segmentLogger.trackEvent(
            Events.buildExternalAccountLinkSetupSucceededEvent(
                externalAccountConnectionType = ExternalAccountLinkSetupSucceededProperties.ExternalAccountConnectionType.MICRO_DEPOSITS,
            ),
        )
    }

    /**
     * The error type is always API_ERROR, whatever the content of the errors.
     */
    fun trackSetupFailed() {
        segmentLogger.trackEvent(
            Events.buildExternalAccountLinkSetupFailedEvent(
                errorType = ExternalAccountLinkSetupFailedProperties.ErrorType.API_ERROR,
                externalAccountConnectionType = ExternalAccountLinkSetupFailedProperties.ExternalAccountConnectionType.MICRO_DEPOSITS,
            ),
        )
    }

    fun trackConfirmBankAction() {
        mixpanelLogger.trackWithProperties(
            "BankLink",
            mapOf("Action" to "ConfirmBank"),
        )
    }

    /**
     * Used by both error paths: showErrors passes the first message, and showErrorAlert passes all
     * messages joined.
     */
    fun logErrorToDatadog(message: String) {
        datadogEventLogger.logException(
            datadogEventFactory.bankAccountCreateError(
                message,
            ),
        )
    }

    /**
     * Success goes through the same logException call as errors, told apart only by the event the
     * factory builds.
     */
    fun logSuccessToDatadog() {
        datadogEventLogger.logException(datadogEventFactory.bankAccountCreateSuccess())
    }

    // The optional block runs before the failure is tracked and the alert is shown.
    private fun showErrors(
        errors: List<ErrorDetail>,
        block: (() -> Unit)? = null,
    ) {
        // Only the first error is shown. For example, errors [A, B] produce an alert with A's
        // message, and an empty list produces the generic error string.
        val error = errors.firstOrNull()
        view.refresh()
        block?.invoke()
        trackSetupFailed()
        if (error == null) {
            view.showAlert(
                alertModelFactory.textOkAlert(
                    resources.getString(StringResources2.generic_error_message),
                ) {
                },
            )
        } else {
            view.showAlert(
                alertModelFactory.textOkAlert(
                    error.message,
                ) {
                },
            )
        }
    }

    /**
     * Reports SUCCESS without checking any stored state.
     */
    override fun completeFlow() {
        flowCompleteListener.onSuccess(
            FlowSimpleResult(
                MicroDepositFlowContract.MicroDepositFlowStatus.SUCCESS,
            ),
        )
    }

    fun getAccountName() = accountName

    /**
     * Storing the name before linking matters because linkBankAccount reads accountName when it
     * builds the request.
     */
    override fun setAccountName(accountName: String) {
        this.accountName = accountName
        linkBankAccount()
    }

    fun linkBankAccount() {
        // While a subscription is still live, a repeated call returns here, so setAccountName only
        // updates the stored name.
        if (disposable != null && !disposable!!.isDisposed) return
        view.showProgress(progressState)
        trackConfirmBankAction()
        // accountNumber and routingNumber must already be set; the non-null assertions throw
        // otherwise.
        val mapper = accountDataFactory.createAccountRequest(
            this.accountNumber!!,
            this.routingNumber!!,
            accountName,
        )
        // The result is delivered on the Android main thread before handleSubmitResponse touches
        // the view.
        disposable = banklinkRepository.fetchBankLinkData(mapper)
            .observeOn(AndroidSchedulers.mainThread())
            // the repository's Single is raw: its element is the linked account or the errors
            .subscribe { @Suppress("UNCHECKED_CAST") handleSubmitResponse(it as Either<List<ErrorDetail>, BankAccount2>) }
    }

    fun handleSubmitResponse(response: Either<List<ErrorDetail>, BankAccount2>) {
        // The view is refreshed before either branch, ending the progress shown by
        // linkBankAccount.
        view.refresh()
        when (response) {
            is Either.Right -> onLinkSucceeded()
            is Either.Left -> showErrorAlert(response.value)
        }
    }

    /**
     * Unlike showErrors, this passes the whole list to the alert and records no Segment failure
     * event.
     */
    fun showErrorAlert(errors: List<ErrorDetail>) {
        val alert = alertModelFactory.errorsAlert(
            errors = errors,
            okListener = {},
        )
        logErrorToDatadog(errors.joinMessages())
        view.showAlert(alert)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing and nulling lets the guard in linkBankAccount see no live subscription.
        disposable?.dispose()
        disposable = null
    }

    override fun attachView(view: BankLinkActionsView) {
        this.view = view
    }

    /**
     * This path logs Datadog success but, unlike pullBankAccount, tracks no Segment success event.
     */
    fun onLinkSucceeded() {
        logSuccessToDatadog()
        view.showCancel()
    }

    override fun navigateAfterIntro() {
        // When the savings-linking flag is on, the view goes back instead of showing the confirm
        // step.
        if (savingsAccountLinkingExperiment.isExternalSavingsAccountLinkingEnabled()) {
            view.onBack()
        } else {
            view.showConfirm()
        }
    }

    /**
     * Each getter returns raw flow state: null before entry, or an empty origin before startFlow.
     */
    fun getAccountNumber(): String? {
        return accountNumber
    }

    fun getAccountType(): AccountType? {
        return accountType
    }

    fun getOrigin(): String {
        return origin
    }

    fun getRoutingNumber(): String? {
        return routingNumber
    }
}
