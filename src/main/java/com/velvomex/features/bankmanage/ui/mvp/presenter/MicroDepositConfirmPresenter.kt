/*
 * Drives the screen where a user types in two small deposit amounts to confirm a linked bank
 * account. onStart tracks the screen, builds the toolbar and cells, and binds the verify and
 * test-deposit buttons. verifyAmounts validates the input, then submits the amounts in a coroutine
 * with a progress indicator. The result either opens the reissue action or shows a success alert,
 * whose button fetches link options and hands the bank account to the completion listener. Errors
 * show the first error detail, and analytics go to both Mixpanel and Segment throughout.
 */
package com.velvomex.features.bankmanage.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.MicroDepositAmountResponse
import com.velvomex.base.integration.service.BankAccountService
import com.velvomex.base.resources.StringResources
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.client.externalaccounts.model.MicroDepositsSubmissionResponse
import com.velvomex.client.externalaccounts.model.MicrosNextStep
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.features.bankmanage.BankManageResources
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageActions
import com.velvomex.features.bankmanage.ui.mvp.contract.ExternalBankAccountListener
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageContract
import com.velvomex.features.bankmanage.ui.mvp.factory.BankAccountManageFormFactory
import com.velvomex.features.bankmanage.ui.mvp.model.AmountsHolder
import com.velvomex.features.bankmanage.ui.mvp.model.DefaultBankManageState
import com.velvomex.features.bankmanage.ui.mvp.model.parseAmountValue
import com.velvomex.flows.banklink.domain.delegate.ExternalBankAccountDelegate
import com.velvomex.internal.models.StashAccountId
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.MicroDepositConfirmationFailedProperties
import com.velvomex.product.v1.createMicroDepositConfirmationFailedEvent
import com.velvomex.product.v1.createMicroDepositConfirmationSubmittedEvent
import com.velvomex.product.v1.microDepositConfirmationSucceeded
import com.velvomex.product.v1.microDepositConfirmationViewed
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.executeWithProgress
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.UiText
import kotlinx.coroutines.launch

/**
 * Every collaborator is injected through the constructor; the presenter keeps no state of its own
 * beyond accountId and the view holder.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class MicroDepositConfirmPresenter(
    private val microDepositConfirmCellFactory: BankAccountManageFormFactory,
    private val bankLinkRepository: BankLinkRepository,
    private val resources: Resources,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val bankLinkEventFactory: BankLinkEventFactory,
    private val microDepositConfirmFlowCompleteListener: ExternalBankAccountListener,
    private val microsReissueScreenListener: BankManageActions,
    private val bankAccountUpdateDelegate: ExternalBankAccountDelegate,
    private val bankAccountService: BankAccountService,
    private val accountsManager: InvestAccountsStore,
    private val environmentConfiguration: AppConfig,
    private val toolbarBinderFactory: ToolbarModelFactory,
) : BankManageContract.Presenter() {
    /**
     * Set by the caller; it is sent as the origin of every Mixpanel event and passed to the
     * completion listener, and it stays empty if never assigned.
     */
    var accountId: String = ""

    private val viewProperty = DelegateHolder()
    /**
     * The view is stored through viewProperty, so onStop can reset it via the holder rather than
     * nulling a field.
     */
    private var view: BankManageContract.View2 by LateInitProperty(viewProperty)

    companion object

    /**
     * Must run before onStart, since onStart and every later callback read view.
     */
    override fun attachView(view: BankManageContract.View2) {
        this.view = view
    }

    /**
     * The screen-viewed event is tracked first, then the toolbar, the cells and the two button
     * bindings are pushed to the view; the retry control is shown only when the config reports a
     * dev environment.
     */
    override fun onStart() {
        trackScreenOpened()
        view.onEvent(toolbarBinderFactory.makeAppBarFromRes(BankManageResources.microDepositConfirmTitle))
        view.showItems(microDepositConfirmCellFactory.buildItems())
        view.onAction(BankManageResources.verifyAmountsButton, ::verifyAmounts)
        view.scheduleAction(BankManageResources.testDepositsButton, ::getTestDeposits)

        if (environmentConfiguration.isDevEnvironment()) {
            view.showRetry()
        }
    }

    /**
     * Separate from onStart: replaces the layout with the bottom sheet the factory builds.
     */
    fun renderCells() {
        view.setLayout(microDepositConfirmCellFactory.createBottomSheet())
    }

    fun trackScreenOpened() {
        mixpanelLogger.trackAnalyticsEvent(
            bankLinkEventFactory.buildDepositAmountsScreenEvent(
                origin = accountId,
            ),
        )
        segmentLogger.trackEvent(Events.microDepositConfirmationViewed())
    }

    /**
     * The !! throws if there is no current account. The submitted event fires before validation,
     * so it is logged even for invalid input. If validateInput returns AmountsHolder, both amounts
     * go through parseAmountValue and are sent; if it returns DefaultBankManageState, only a
     * validation-error event is logged and no request is made.
     */
    fun verifyAmounts() {
        val stashAccountId = accountsManager.requireCurrentAccount()!!.id
        trackAccountSelected(stashAccountId)

        when (val holder = microDepositConfirmCellFactory.validateInput()) {
            is AmountsHolder -> with(holder) {
                trackVerifyStarted()
                // Runs in the presenter's coroutine scope; executeWithProgress wraps the
                // repository call so the view shows progress while it runs.
                scope.launch {
                    handleSubmissionResult(
                        view.executeWithProgress {
                            bankLinkRepository.verifyMicrosAmounts(
                                stashAccountId,
                                parseAmountValue(amount1),
                                parseAmountValue(amount2),
                            )
                        },
                    )
                }
            }

            is DefaultBankManageState -> {
                trackValidationError()
            }
        }
    }

    /**
     * Left holds the error list: it is tracked to Segment first, then its first entry is shown.
     * Right moves on to checking the next step.
     */
    private fun handleSubmissionResult(result: Either<List<ErrorDetail>, MicroDepositsSubmissionResponse>) {
        when (result) {
            is Either.Left -> {
                trackSubmissionErrors(result.value)
                showFirstError(result.value)
            }

            is Either.Right -> handleSubmissionResponse(result.value)
        }
    }

    private fun handleSubmissionResponse(response: MicroDepositsSubmissionResponse) {
        // A REISSUE next step means the attempts ran out, so the reissue action opens instead of
        // the success alert; any other next step counts as success.
        if (response.nextStep == MicrosNextStep.REISSUE) {
            trackAttemptsExceeded()
            onReissueRequested()
        } else {
            // The positive button calls onApprovalCompleteClick, and the success event is tracked
            // only after the alert is shown.
            val alertModel = AlertModel(
                title = UiText.ResourceText(BankManageResources.verifySuccessTitle),
                message = UiText.ResourceText(BankManageResources.verifySuccessMessage),
                positive = Cta(
                    text = UiText.ResourceText(StringResources.positiveButtonText),
                    onClick = ::onApprovalCompleteClick,
                ),
            )

            view.showAlert(alertModel)
            trackVerifySuccess()
        }
    }

    private fun onReissueRequested() {
        microsReissueScreenListener.onPrimaryAction()
    }

    /**
     * Runs once the user acknowledges success: it fetches link options with progress shown, then
     * routes the result through handleBankAccountResult.
     */
    private fun onApprovalCompleteClick() {
        scope.launch {
            handleBankAccountResult(
                view.executeWithProgress {
                    bankLinkRepository.getLinkOptions()
                },
            )
        }
    }

    /**
     * With an empty list, a generic message is shown and nothing is tracked. Otherwise only the
     * first error counts: for errors [A, B], A's message goes to Mixpanel and is shown verbatim,
     * and B is ignored.
     */
    private fun showFirstError(errors: List<ErrorDetail>) {
        when (val firstError = errors.firstOrNull()) {
            null -> view.showMessage(
                resources.getString(StringResources.messageTitle),
                resources.getString(StringResources.genericErrorMessage),
            )

            else -> {
                trackErrorMessage(firstError.message)
                view.showMessage(
                    resources.getString(StringResources.messageTitle),
                    firstError.message,
                )
            }
        }
    }

    /**
     * Unlike the submission path, a Left here shows the first error without a Segment failure
     * event.
     */
    private fun handleBankAccountResult(result: Either<List<ErrorDetail>, ManageExternalBankAccount>) {
        when (result) {
            is Either.Left -> {
                showFirstError(result.value)
            }

            is Either.Right -> handleBankAccountResponse(result.value)
        }
    }

    private fun handleBankAccountResponse(account: ManageExternalBankAccount) {
        val bankAccount = account.bankAccount

        // A null bankAccount gives the generic error. Otherwise the delegate gets the whole
        // response before the listener is told about the account under accountId.
        if (bankAccount != null) {
            bankAccountUpdateDelegate.manageExternalBankAccount(account)
            microDepositConfirmFlowCompleteListener.onAccountSelected(
                accountId,
                bankAccount,
            )
        } else {
            view.showMessage(
                resources.getString(StringResources.messageTitle),
                resources.getString(StringResources.genericErrorMessage),
            )
        }
    }

    /**
     * Fetches the service's default test amounts without a progress wrapper, then handles the
     * response in the same coroutine.
     */
    private fun getTestDeposits() {
        scope.launch {
            val response = bankAccountService.getDefaultTestMicroDepositAmounts()
            handleTestDepositResponse(response)
        }
    }

    private fun handleTestDepositResponse(response: MicroDepositAmountResponse) {
        with(view) {
            // The view is refreshed before the message is built and shown.
            refresh()
            val content = when {
                !response.hasError() -> {
                    val floatArray = response.floats
                    // Only exactly two values are formatted: for floats [0.12, 0.34], both go into
                    // the format string. A null array or any other size gives the missing-amounts
                    // text.
                    if (floatArray?.size == 2) {
                        resources.getString(
                            BankManageResources.testDepositAmountsFormat,
                            floatArray[0],
                            floatArray[1],
                        )
                    } else {
                        // On error, the message comes from requestError; the !! throws if hasError
                        // is true but requestError is null.
                        resources.getString(BankManageResources.testDepositAmountsMissing)
                    }
                }

                else -> response.requestError!!.simpleMessage
            }

            // A null simpleMessage from the error branch becomes an empty message body.
            showMessage(
                resources.getString(StringResources.messageTitle),
                content ?: "",
            )
        }
    }

    private fun trackErrorMessage(errorMessage: String) {
        mixpanelLogger.trackAnalyticsEvent(
            bankLinkEventFactory.buildMicroDepositFailureEvent(
                origin = accountId,
                errorBody = errorMessage,
            ),
        )
    }

    fun trackVerifySuccess() {
        mixpanelLogger.trackAnalyticsEvent(
            bankLinkEventFactory.buildMicroDepositSuccessEvent(
                origin = accountId,
            ),
        )
        segmentLogger.trackEvent(Events.microDepositConfirmationSucceeded())
    }

    fun trackValidationError() {
        segmentLogger.trackEvent(
            Events.createMicroDepositConfirmationFailedEvent(
                errorType = MicroDepositConfirmationFailedProperties.ErrorType.VALIDATION_ERROR,
            ),
        )
    }

    /**
     * Error code 21 maps to the INCORRECT_MICROS reason; any other code, or an empty list, gives a
     * null reason. The message is the first error's message, or null when there is none.
     */
    fun trackSubmissionErrors(errors: List<ErrorDetail>) {
        val firstError = errors.firstOrNull()
        val reason = when (firstError?.code) {
            21 -> MicroDepositConfirmationFailedProperties.Reason.INCORRECT_MICROS
            else -> null
        }
        segmentLogger.trackEvent(
            Events.createMicroDepositConfirmationFailedEvent(
                errorType = MicroDepositConfirmationFailedProperties.ErrorType.API_ERROR,
                errorMessage = firstError?.message,
                reason = reason,
            ),
        )
    }

    /**
     * Reported as an API_ERROR with the EXCEEDED_ATTEMPTS reason; it is sent when the response
     * asks for a reissue.
     */
    fun trackAttemptsExceeded() {
        segmentLogger.trackEvent(
            Events.createMicroDepositConfirmationFailedEvent(
                errorType = MicroDepositConfirmationFailedProperties.ErrorType.API_ERROR,
                reason = MicroDepositConfirmationFailedProperties.Reason.EXCEEDED_ATTEMPTS,
            ),
        )
    }

    /**
     * The parameter shadows the accountId property, so the event carries the current account's
     * uuid string and not the caller-set origin.
     */
    fun trackAccountSelected(accountId: StashAccountId) {
        segmentLogger.trackEvent(
            Events.createMicroDepositConfirmationSubmittedEvent(
                internalaccountId = accountId.uuid.toString(),
            ),
        )
    }

    /**
     * Mixpanel only; called after validation passes and before the request is launched.
     */
    fun trackVerifyStarted() {
        mixpanelLogger.trackAnalyticsEvent(
            bankLinkEventFactory.buildVerifyDepositAmountsEvent(
                origin = accountId,
            ),
        )
    }

    /**
     * Resets the holder backing view; attachView must be called again before the view is used.
     */
    override fun onStop() {
        viewProperty.reset()
    }
}
