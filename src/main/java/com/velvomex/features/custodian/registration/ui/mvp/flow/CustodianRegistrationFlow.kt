/*
 * Drives a user through custodian account registration by reacting to the results of sub-flows and
 * choosing the next screen or a final outcome. Most results end in navigateToNextStep, which reads
 * the selected account id from custodianRegistrationFlowModel, looks the account up in
 * accountsManager, and checks the completion predicates in a fixed order, showing the view for the
 * first unfinished step. Final outcomes go to completeListener as a FlowSimpleResult carrying a
 * CustodianRegistrationFlowStatus. State shared across calls is the selected account id, the SSN
 * dialog option labels, the subscription schedule and the address-result subscription. bindView
 * must run before any handler that touches view; onStart opens the address subscription, onStop
 * resets the result router, and onDestroy disposes the subscription.
 */
package com.velvomex.features.custodian.registration.ui.mvp.flow

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.CustodianSubscriptionSchedule
import com.velvomex.base.resources.StringResources
import com.velvomex.base.util.predicate.InvestAccountPredicate
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.crash.logging.CrashReporter
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.account.invest.predicate.SupportedStatePredicate
import com.velvomex.designcomponents.dialogs.ui.fragment.RadioSelectionDialog
import com.velvomex.designcomponents.dialogs.view.IndexSelectionListener
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.clientagreeement.flow.AgreementFlowListener
import com.velvomex.features.custodian.registration.ui.mvp.contract.CustodianTiersValuePropContract.CompleteStatus
import com.velvomex.features.custodian.registration.ui.mvp.contract.ResultConsumer
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.FlowCompletionListener
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.RegistrationFlowView
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.RegistrationRequest
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.StepCompleteListener
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.StepResultListener
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.SummaryFlowListener
import com.velvomex.features.custodian.registration.ui.mvp.status.CustodianAutoStashFlowStatus
import com.velvomex.features.custodian.registration.ui.mvp.status.CustodianBasicRegistrationFlowStatus
import com.velvomex.features.custodian.registration.ui.mvp.status.CustodianCelebrateAndMakeFirstInvestStatus
import com.velvomex.features.custodian.registration.ui.mvp.status.CustodianFirstInvestmentFlowStatus
import com.velvomex.features.custodian.registration.ui.mvp.status.CustodianRegistrationFlowStatus
import com.velvomex.features.custodian.registration.ui.util.predicate.IsAccountCompletePredicate
import com.velvomex.features.custodian.registration.ui.util.predicate.IsFlagEnabledPredicate
import com.velvomex.features.custodian.registration.ui.util.predicate.NonBlankNamePredicate
import com.velvomex.features.custodian.registration.ui.util.predicate.NonNullFieldPredicate
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipFlowContract.FlowStatus
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipPrimaryActionListener
import com.velvomex.features.onboarding.signup.citizenship.util.FlowCompletePredicate
import com.velvomex.features.restricted.ui.factory.RestrictionMessageFactory
import com.velvomex.flows.address.factory.AddressFlowItemFactory
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.ResultEmitter
import com.velvomex.internal.models.StashAccount
import com.velvomex.internal.models.StashAccountId
import com.velvomex.internal.models.StashAccountState
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowDataResult
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.AppSettings
import com.velvomex.utils.ContactUtil
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.Locale

/**
 * Each step's completion test is an injected predicate applied to the custodian account, so the
 * order in which steps are offered is set by navigateToNextStep, not by the predicates themselves.
 */
internal class CustodianRegistrationFlow(
    private val completeListener: FlowCompletionListener,
    private val accountsManager: InvestAccountsStore,
    private val mixpanelLogger: MixpanelLogger,
    private val messageModelFactory: RestrictionMessageFactory,
    private val citizenshipCompletedPredicate: FlowCompletePredicate,
    private val ssnCompletedPredicate: IsFlagEnabledPredicate,
    private val addressCompletedPredicate: NonBlankNamePredicate,
    private val agreementCompletedPredicate: NonNullFieldPredicate,
    private val firstInvestmentCompletedPredicate: IsAccountCompletePredicate,
    private val brazeLogger: BrazeAnalyticsListener,
    private val resources: Resources,
    private val accountStateErroredPredicate: SupportedStatePredicate,
    private val contactUtil: ContactUtil,
    private val citizenshipFlowStateModel: CitizenshipFormState,
    private val crashLogger: CrashReporter,
    private val custodianRegistrationFlowModel: RegistrationModelHolder,
    private val addressFlowCompletePublisher: ResultEmitter,
    private val addressFlowConfigurationFactory: AddressFlowItemFactory,
    private val deviceInfo: AppSettings,
    private val allowTradingForUserPredicate: InvestAccountPredicate
) : BasePresenter,
    SummaryFlowListener,
    CitizenshipPrimaryActionListener,
    StepCompleteListener,
    StepResultListener,
    AgreementFlowListener,
    ResultConsumer {

    /**
     * Handed to viewProperty as its holder and reset in onStop, so the view binding depends on
     * this holder's lifecycle.
     */
    private val resultRouter = DelegateHolder()
    private val viewProperty =
        LateInitProperty<RegistrationFlowView>(resultRouter)
    /**
     * Assigned only through bindView; any handler that calls a view method needs this to be set
     * first.
     */
    internal var view by viewProperty
    /**
     * Holds the address-result subscription from onStart so onDestroy can dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * The labels currently shown in the SSN reminder dialog; onRadioOptionSelected reads from it
     * by index, so an index is only meaningful after showSsnRemindDialog has filled it.
     */
    private val options: MutableList<String> = mutableListOf()
    /**
     * Starts as MONTHLY and is not reassigned anywhere in this class; it is passed to showSchedule
     * and logged by trackValueProp.
     */
    private var subscriptionSchedule = CustodianSubscriptionSchedule.MONTHLY

    /**
     * Subscribes with RESULT_TAG, the same tag startAddressUpdate puts into the address form
     * configuration, so that form's results reach handleAddressUpdateResult.
     */
    override fun onStart() {
        disposable = addressFlowCompletePublisher.subscribe(RESULT_TAG,
            ::handleAddressUpdateResult)
    }

    fun onSuccess() {
        completeListener.onFlowComplete(FlowSimpleResult(CustodianRegistrationFlowStatus.SUCCESS))
    }

    override fun onPrimaryAction() {
        handleCitizenshipStatus()
    }

    /**
     * The status is cast to CustodianBasicRegistrationFlowStatus, so a status of another type
     * throws ClassCastException before any branch runs. On SUCCESS the account id from the
     * RegistrationRequest becomes the selected account before navigation. AGE_FAILURE requires a
     * non-null label on the request, which is turned into a restriction message.
     */
    override fun onSummary(result: FlowDataResult) {
        when (result.status as CustodianBasicRegistrationFlowStatus) {
            CustodianBasicRegistrationFlowStatus.SUCCESS -> {
                custodianRegistrationFlowModel.model =
                    (result.data as RegistrationRequest).model
                navigateToNextStep()
            }
            CustodianBasicRegistrationFlowStatus.FAILURE ->
                completeListener.onFlowComplete(
                    FlowSimpleResult(
                        CustodianRegistrationFlowStatus.FAILURE,
                        "Basic registration failed."
                    )
                )
            CustodianBasicRegistrationFlowStatus.AGE_FAILURE -> {
                view.showRestricted(
                    messageModelFactory.createRestrictionMessage(
                        (result.data as RegistrationRequest).label!!
                    )
                )
            }
            else -> reportUnhandledStatus(result)
        }
    }

    /**
     * BANK_LINK_FAILURE and FAILURE both collapse into the same generic registration failure; only
     * SUCCESS keeps the user in the flow.
     */
    override fun onStepComplete(result: FlowSimpleResult) {
        when (result.status as CustodianFirstInvestmentFlowStatus) {
            CustodianFirstInvestmentFlowStatus.SUCCESS -> view.onNext()
            CustodianFirstInvestmentFlowStatus.BANK_LINK_FAILURE,
            CustodianFirstInvestmentFlowStatus.FAILURE ->
                completeListener.onFlowComplete(
                    FlowSimpleResult(
                        CustodianRegistrationFlowStatus.FAILURE,
                        "First investment failed."
                    )
                )
        }
    }

    /**
     * Both auto-stash outcomes lead to the summary, so an auto-stash failure does not end
     * registration.
     */
    override fun onStepResult(result: FlowSimpleResult) {
        when (result.status as CustodianAutoStashFlowStatus) {
            CustodianAutoStashFlowStatus.SUCCESS,
            CustodianAutoStashFlowStatus.FAILURE -> {
                view.showSummary()
            }
        }
    }

    /**
     * A Right carries a CompleteStatus and a Left an error string; a value of another type makes
     * the cast throw.
     */
    override fun onResult(result: Either<*, *>) {
        when (result) {
            is Either.Right -> handleTiersValuePropStatus(result.value as CompleteStatus)
            is Either.Left -> onTierValuePropFailed(result.value as String)
        }
    }

    /**
     * MANAGE_SUBSCRIPTION cancels, CUSTODIAL_REGISTRATION logs and shows the schedule picker, and
     * FINISH_INCOMPLETE resumes with no account id, which leads to selectCustodianAccount.
     */
    fun handleTiersValuePropStatus(result: CompleteStatus) {
        when (result) {
            CompleteStatus.MANAGE_SUBSCRIPTION -> view.onCancel()
            CompleteStatus.CUSTODIAL_REGISTRATION -> {
                // The logged schedule is the MONTHLY constant lowercased with Locale.US, giving
                // "monthly" whatever the device locale.
                mixpanelLogger.trackWithProperties(
                    "CustodialGetStarted",
                    Collections.singletonMap(
                        "SubscriptionSchedule",
                        CustodianSubscriptionSchedule.MONTHLY.name.lowercase(Locale.US)
                    )
                )
                view.showSchedule(subscriptionSchedule)
            }
            CompleteStatus.FINISH_INCOMPLETE -> {
                handleAccountSelection(null)
            }
        }
    }

    /**
     * A null navigator gives a null status, which falls to else, and reportUnhandledStatus then
     * reports "Unhandled status: null".
     */
    private fun handleCitizenshipStatus() {
        when (citizenshipFlowStateModel.navigator?.status as FlowStatus?) {
            FlowStatus.SUCCESS -> {
                brazeLogger.track("custodial_citizenship_submitted")
                navigateToNextStep()
            }
            FlowStatus.FAILURE ->
                completeListener.onFlowComplete(
                    FlowSimpleResult(
                        CustodianRegistrationFlowStatus.FAILURE,
                        "Citizenship registration failed."
                    )
                )
            // A visa failure needs no further action from this flow.
            FlowStatus.VISA_FAILURE -> Unit
            FlowStatus.TIER_UPGRADE_REQUIRED -> {
                completeListener.onFlowComplete(
                    FlowSimpleResult(
                        CustodianRegistrationFlowStatus.SUCCESS_NAVIGATE_TIER_UPGRADE
                    )
                )
            }
            else -> reportUnhandledStatus(citizenshipFlowStateModel.navigator)
        }
    }

    /**
     * The error text is not used; the view is simply asked to retry.
     */
    fun onTierValuePropFailed(error: String) {
        view.retry()
    }

    /**
     * Success with an id validates that account; success with a null id picks from pending
     * custodian accounts; failure re-enters navigation with whatever account is already selected.
     */
    fun onCitizenshipResult(success: Boolean, customId: StashAccountId?) {
        when (success) {
            true -> handleAccountSelection(customId)
            false -> finishWithoutAccount()
        }
    }

    /**
     * Ends the whole flow as a FAILURE with a fixed message.
     */
    fun onAddressUpdateCancelled() =
        completeListener.onFlowComplete(
            FlowSimpleResult(
                CustodianRegistrationFlowStatus.FAILURE,
                "Same address update request failed, user decided not to retry.",
            )
        )

    fun onSsnRemindCancel() {
        mixpanelLogger.trackEvent("CustodialSSNRemindDialogCancel")
    }

    fun bindView(view: RegistrationFlowView) {
        this.view = view
    }

    /**
     * Requires a selected account id and an account found for it. After the agreement finishes,
     * that account becomes current and view.onRetry runs, the same call navigateToNextStep makes
     * when only the first investment is outstanding.
     */
    override fun onFlowComplete() {
        accountsManager.setCurrentAccount(
            accountsManager.findAccountById(custodianRegistrationFlowModel.model!!)
        )
        view.onRetry()
    }

    /**
     * CANCEL makes the brokerage account current when one exists and then finishes toward invest;
     * CONFIRM continues to the first investment.
     */
    fun onCelebrateResult(result: FlowSimpleResult) {
        when (result.status as CustodianCelebrateAndMakeFirstInvestStatus) {
            CustodianCelebrateAndMakeFirstInvestStatus.CANCEL -> {
                if (accountsManager.hasBrokerageAccount()) {
                    accountsManager.setCurrentAccount(accountsManager.requireBrokerageAccount())
                }

                completeListener.onFlowComplete(
                    FlowSimpleResult(
                        CustodianRegistrationFlowStatus.SUCCESS_NAVIGATE_INVEST
                    )
                )
            }
            CustodianCelebrateAndMakeFirstInvestStatus.CONFIRM -> proceedToFirstInvestment()
        }
    }

    /**
     * Ends the flow as a success that navigates to retire.
     */
    fun onRetireNavigate() {
        completeListener.onFlowComplete(
            FlowSimpleResult(
                CustodianRegistrationFlowStatus.SUCCESS_NAVIGATE_RETIRE
            )
        )
    }

    /**
     * With verbose logging on, error() throws an IllegalStateException and stops the flow at once.
     * Otherwise the same message is recorded through crashLogger and the flow ends with the
     * generic error text.
     */
    fun reportUnhandledStatus(result: FlowSimpleResult?) {
        if (deviceInfo.isVerboseLogging) {
            error("Unhandled status: ${result?.status}")
        } else {
            crashLogger.recordExceptionWithMessages(
                IllegalStateException("Unhandled status: ${result?.status}")
            )
            completeListener.onFlowComplete(
                FlowSimpleResult(
                    CustodianRegistrationFlowStatus.FAILURE_WITH_MESSAGE,
                    resources.getString(StringResources.genericErrorMessage)
                )
            )
        }
    }

    /**
     * Passes the selected account id, which may be null, and RESULT_TAG, so the result comes back
     * through the subscription made in onStart.
     */
    fun startAddressUpdate() {
        val configuration = addressFlowConfigurationFactory.createItem(RESULT_TAG,
            AddressFlowContract.FlowType.CUSTODIAN,
            StringResources.addressFlowTitle,
            "",
            custodianRegistrationFlowModel.model,
            false)
        view.showAddressForm(configuration, false)
    }

    fun onValuePropRetry() {
        view.retry()
    }

    fun onValuePropCompleted() {
        navigateToNextStep()
    }

    /**
     * A tier upgrade request only asks the view to show its retry state.
     */
    fun onTierUpgradeRequested() {
        view.showRetry()
    }

    fun onAccountIdSelected(customId: StashAccountId) {
        handleAccountSelection(customId)
    }

    /**
     * Right means the address was saved and navigation continues; Left must carry a String, which
     * is appended to the failure message.
     */
    fun handleAddressUpdateResult(result: Either<*, *>) {
        when (result) {
            is Either.Right -> onAddressUpdateSuccess()
            is Either.Left -> onAddressUpdateFailed(result.value as String)
        }
    }

    /**
     * Ends the flow as a FAILURE whose message includes the error text from the address flow.
     */
    fun onAddressUpdateFailed(error: String) =
        completeListener.onFlowComplete(
            FlowSimpleResult(
                CustodianRegistrationFlowStatus.FAILURE,
                "Address update request failed, user decided not to retry. $error",
            )
        )

    fun onAddressUpdateSuccess() {
        navigateToNextStep()
    }

    /**
     * Ends the flow as a FAILURE with a fixed message.
     */
    fun onSsnUpdateFailed() =
        completeListener.onFlowComplete(
            FlowSimpleResult(
                CustodianRegistrationFlowStatus.FAILURE,
                "SSN update request failed, user decided not to retry."
            )
        )

    /**
     * Logs the submission before re-running navigation, so the SSN predicate is checked again on
     * the updated account.
     */
    fun onSsnSubmitted() {
        brazeLogger.track("custodial_ssn_submitted")
        navigateToNextStep()
    }

    /**
     * Gives the same SUCCESS result as onRegistrationComplete.
     */
    fun onSuccessNavigate() {
        completeListener.onFlowComplete(
            FlowSimpleResult(
                CustodianRegistrationFlowStatus.SUCCESS
            )
        )
    }

    fun onRegistrationComplete() {
        completeListener.onFlowComplete(
            FlowSimpleResult(
                CustodianRegistrationFlowStatus.SUCCESS
            )
        )
    }

    /**
     * A negative index means nothing was chosen and is ignored. The chosen label is matched
     * against freshly resolved option strings rather than by position; a label matching neither
     * option does nothing. The remind-me path needs a selected id, a found account, an identity
     * and a first name, all non-null.
     */
    fun onRadioOptionSelected(index: Int) {
        if (index < 0) return
        val title = options[index]

        when (title) {
            resources.getString(CustodianStringIds.ssnRemindMeOption) -> {
                val currentCustodianAccount =
                    accountsManager.findAccountById(custodianRegistrationFlowModel.model!!)!!
                val firstName = currentCustodianAccount.identity!!.firstName!!
                mixpanelLogger.trackWithProperties("CustodialSSNRemindDialog", Collections.singletonMap("Action", "RemindMe"))
                view.showMessage(firstName)
            }
            resources.getString(CustodianStringIds.ssnAskSomeoneOption) -> {
                mixpanelLogger.trackWithProperties("CustodialSSNRemindDialog", Collections.singletonMap("Action", "AskSomeone"))
                openSsnHelp()
            }
        }
    }

    /**
     * With no selected account id, navigateToNextStep falls back to the start screen; otherwise it
     * resumes at the selected account's first unfinished step.
     */
    fun finishWithoutAccount() =
        navigateToNextStep()

    /**
     * If hasInvestAccount is true the schedule is hidden and the user stays in the flow; otherwise
     * the flow ends with SUCCESS_NAVIGATE_TRADING_BLOCKED.
     */
    fun proceedToFirstInvestment() {
        if (allowTradingForUserPredicate.hasInvestAccount()) {
            view.hideSchedule()
        } else {
            completeListener.onFlowComplete(FlowSimpleResult(CustodianRegistrationFlowStatus.SUCCESS_NAVIGATE_TRADING_BLOCKED))
        }
    }

    /**
     * Calls ensureBrokerageSelected on the account store before the flow reports its navigate-home
     * result.
     */
    fun onFinishHome() {
        accountsManager.ensureBrokerageSelected()
        completeListener.onFlowComplete(FlowSimpleResult(CustodianRegistrationFlowStatus.SUCCESS_NAVIGATE_HOME))
    }

    /**
     * A given id is validated before use; a null id falls back to searching the pending custodian
     * accounts.
     */
    fun handleAccountSelection(customId: StashAccountId?) {
        if (customId != null) {
            validateAccount(customId)
        } else {
            selectCustodianAccount()
        }
    }

    /**
     * With no pending custodian accounts, navigation continues with the current selection,
     * possibly none. With exactly one, it is auto-selected. With two or more, for example two
     * pending accounts, neither is chosen and view.onBack runs instead.
     */
    fun selectCustodianAccount() {
        val pendingAccounts = accountsManager.getPendingAccounts(StashAccountType.CUSTODIAN)
        when (pendingAccounts.size) {
            0 -> finishWithoutAccount()
            1 -> {
                custodianRegistrationFlowModel.model = pendingAccounts.first().id
                navigateToNextStep()
            }
            else -> view.onBack()
        }
    }

    /**
     * With no account selected the start screen is shown. The account must exist in
     * accountsManager, or the !! throws. When the agreement is already done, the account becomes
     * current even if a later step is still open.
     */
    fun navigateToNextStep() {
        if (custodianRegistrationFlowModel.model == null) {
            showStartScreen()
            return
        }
        val currentCustodianAccount =
            accountsManager.findAccountById(custodianRegistrationFlowModel.model!!)!!
        if (agreementCompletedPredicate.test(currentCustodianAccount)) {
            accountsManager.setCurrentAccount(currentCustodianAccount)
        }
        when {
            !citizenshipCompletedPredicate.test(currentCustodianAccount) -> {
                view.showConfirmation(custodianRegistrationFlowModel.model!!)
            }
            !ssnCompletedPredicate.test(currentCustodianAccount) -> {
                view.showReview(custodianRegistrationFlowModel.model!!)
            }
            !addressCompletedPredicate.test(currentCustodianAccount) -> {
                view.showPlan(custodianRegistrationFlowModel.model!!)
            }
            !agreementCompletedPredicate.test(currentCustodianAccount) -> {
                view.showSuccess()
            }
            !firstInvestmentCompletedPredicate.test(currentCustodianAccount) -> {
                view.onRetry()
            }
            else -> view.onNext()
        }
    }

    /**
     * The account for the id must exist. The checks run in order: a non-custodian account ends
     * with a plain FAILURE. An errored account ends with a message built from the identity's first
     * name, which must be present. A state in PENDING_QUEUED_FOR_APEX ends with a pending message.
     * Only an account passing all three becomes the selected account.
     */
    fun validateAccount(customId: StashAccountId) {
        with(accountsManager.findAccountById(customId)!!) {
            when {
                !isCustodian ->
                    completeListener.onFlowComplete(
                        FlowSimpleResult(
                            CustodianRegistrationFlowStatus.FAILURE,
                            "Not Custodian account in custodian reg flow"
                        )
                    )

                accountStateErroredPredicate.test(this) ->
                    completeListener.onFlowComplete(
                        FlowSimpleResult(
                            CustodianRegistrationFlowStatus.FAILURE_WITH_MESSAGE,
                            resources.getString(
                                CustodianStringIds.accountErroredMessage,
                                identity!!.firstName
                            )
                        )
                    )
                StashAccountState.PENDING_QUEUED_FOR_APEX.contains(state) ->
                    completeListener.onFlowComplete(
                        FlowSimpleResult(
                            CustodianRegistrationFlowStatus.FAILURE_WITH_MESSAGE,
                            resources.getString(CustodianStringIds.accountPendingMessage)
                        )
                    )
                else -> {
                    custodianRegistrationFlowModel.model = customId
                    navigateToNextStep()
                }
            }
        }
    }

    /**
     * Logs the current schedule name in lowercase using Locale.US, so the property value does not
     * depend on the device locale.
     */
    fun trackValueProp() {
        mixpanelLogger.trackWithProperties(
            "CustodialValueProp",
            Collections.singletonMap(
                "SubscriptionSchedule",
                subscriptionSchedule.name.lowercase(Locale.US)
            )
        )
    }

    /**
     * Clearing the field after dispose leaves nothing to dispose again if onDestroy runs twice.
     */
    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    override fun onStop() {
        resultRouter.reset()
    }

    /**
     * Refills the shared options list instead of making a new one, so the labels shown are the
     * ones onRadioOptionSelected later looks up; apply returns that same list.
     */
    fun showSsnRemindDialog() {
        val title = resources.getString(CustodianStringIds.ssnRemindDialogTitle)
        val ssnRemindOptions = options.apply {
            clear()
            add(resources.getString(CustodianStringIds.ssnRemindMeOption))
            add(resources.getString(CustodianStringIds.ssnAskSomeoneOption))
        }

        // A selection goes through onRadioOptionSelected, and cancelling the dialog only logs an
        // event.
        view.showRadioDialog(title, ssnRemindOptions, object : IndexSelectionListener {
            override fun onIndexSelected(index: Int) {
                onRadioOptionSelected(index)
            }
        }, RadioSelectionDialog.CancelListener {
            onSsnRemindCancel()
        })
    }

    /**
     * Contacts support with a null argument.
     */
    fun openSsnHelp() {
        contactUtil.contactSupport(null)
    }

    /**
     * Closes the current view before showing the schedule picker with the current schedule.
     */
    fun showTiersValueProp() {
        view.onClose()
        view.showSchedule(subscriptionSchedule)
    }

    /**
     * Logs the value-prop event before showing the checkout screen, the screen navigateToNextStep
     * uses when no account is selected.
     */
    fun showStartScreen() {
        trackValueProp()
        view.showCheckout()
    }

    companion object {
        /**
         * A single anonymous instance, so the tag used to subscribe in onStart is the same object
         * placed in the address configuration in startAddressUpdate.
         */
        private val RESULT_TAG = object : AddressFlowContract.ResultTag {}
    }
}
