/*
 * Presenter for adding a Retire, Stock-Back or Insights product to an account: start records the
 * type and analytics context in the shared AddOnFlowModel, then RETIRE loads the investor
 * application while the other types go straight to view calls. Network results come back as Either
 * values and are split into loaded and error handlers, and errors show alerts whose retry re-runs
 * the same request. Completion of the bank-link and retirement-questions flows arrives through the
 * two publishers subscribed in onStart. attachView must run before any method that touches the
 * view, and onDestroy disposes every tracked subscription. Final outcomes go to
 * AddOnCompleteListener as SUCCESS or INVEST_TRADING_BLOCKED.
 */
package com.velvomex.productaddon.ui.mvp.flow

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationResponse
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.base.integration.error.InAppErrorFactory
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.base.util.predicate.InvestAccountPredicate
import com.velvomex.datamanager.account.externalbank.ExternalBankAccountStore
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.onboarding.shared.integration.service.InvestorApplicationsService
import com.velvomex.features.onboarding.signup.platformtiers.publisher.FlagPublisher
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mobile.shared.analytics.mixpanel.productaddon.model.AddOnContext
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.productaddon.ui.mvp.contract.AddOnCompleteListener
import com.velvomex.productaddon.ui.mvp.contract.AddOnFlowContract
import com.velvomex.productaddon.ui.mvp.contract.AddOnStepView
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.router.model.ProductAddOnType
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.model.CardInfoModel
import io.reactivex.disposables.Disposable

/**
 * The [AddOnFlow] presenter is responsible for dealing with the user adding a
 * product to their account; this could be Retire, Stock-Back or Insights.
 */
class AddOnFlow internal constructor(
    private val addOnFlowModel: AddOnFlowModel,
    private val stashAccountsManager: InvestAccountsStore,
    private val bankLinkConfigurationFactory: BankLinkFlowFactory,
    private val resources: Resources,
    private val flowCompletionListener: AddOnCompleteListener,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val investorApplicationsService: InvestorApplicationsService,
    private val platformTiersService: PlatformTiersService,
    private val inAppErrorFactory: InAppErrorFactory,
    private val allowTradingForUserPredicate: InvestAccountPredicate,
    private val bankInfo: ExternalBankAccountStore,
    private val bankLinkCompletePublisher: BankLinkResultRelay,
    private val retirementProfileQuestionsCompletePublisher: FlagPublisher
) : BasePresenter {

    /**
     * onStop resets this holder, and viewDelegate is registered with it, so the view is bound to
     * this lifecycle.
     */
    private val lifecycle = DelegateHolder()
    private val viewDelegate = LateInitProperty<AddOnStepView>(lifecycle)
    /**
     * Must be assigned through attachView before start or any callback that reads the view.
     */
    var view: AddOnStepView by viewDelegate

    /**
     * Each field tracks one live subscription; onDestroy disposes and nulls all four.
     */
    private var retirementQuestionsSubscription: Disposable? = null
    private var retirementPublisherSubscription: Disposable? = null
    private var activePlatformTierSubscription: Disposable? = null
    private var bankLinkSubscription: Disposable? = null


    /**
     * Method references route publisher events into onRetirementQuestionsFlowComplete and
     * onBankLinkFlowComplete, so both handlers can fire only after onStart.
     */
    override fun onStart() {
        retirementPublisherSubscription = retirementProfileQuestionsCompletePublisher.subscribeFlag(::onRetirementQuestionsFlowComplete)
        bankLinkSubscription = bankLinkCompletePublisher.subscribeToResult(::onBankLinkFlowComplete)
    }

    fun hideProgress() {
        view.dismiss()
    }

    /**
     * Begins an instance of the flow with the specified type
     */
    fun start(purpose: ProductAddOnType, skipBottomSheet: Boolean) {
        // Set first because addOnType is lateinit and onStashAccountTypes, onAddOnProcessed and
        // onTierSelected branch on it; reading it before start throws
        // UninitializedPropertyAccessException.
        addOnFlowModel.addOnType = purpose
        // For example INSIGHTS with skipBottomSheet true only hides progress, while false shows
        // the bottom sheet; STOCKBACK ignores the flag.
        when (purpose) {
            ProductAddOnType.RETIRE -> {
                addOnFlowModel.addOnContext = AddOnContext.Retire
                // Only RETIRE makes a network call here, and its progress is handled through
                // subscribeWithDefaultProgress.
                checkRetirementQuestionsAnswered()
            }
            ProductAddOnType.STOCKBACK -> {
                addOnFlowModel.addOnContext = AddOnContext.Stockback
                view.setProgressVisible(false)
            }
            ProductAddOnType.INSIGHTS -> {
                addOnFlowModel.addOnContext = AddOnContext.Insights
                if (skipBottomSheet) {
                    view.setProgressVisible(false)
                } else {
                    view.showBottomSheet()
                }
            }
        }
    }

    /**
     * The set of account types is ignored; only the stored addOnType decides the path.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onStashAccountTypes(stashAccountType: Set<StashAccountType>) {
        if (addOnFlowModel.addOnType == ProductAddOnType.RETIRE) {
            // Only RETIRE stores an account in the model.
            addOnFlowModel.account = stashAccountsManager.requireIraAccount()

            // No need to hit the bank-linking screen if it's already connected
            if (bankInfo.isConnected()) {
                onAddOnProcessed()
                return
            }
        }

        // Reached by STOCKBACK and INSIGHTS, and by RETIRE without a connected bank, and all of
        // them use the retire add-on bank-link configuration.
        val bankLinkConfiguration = bankLinkConfigurationFactory.createRetireAddOnFlow()
        view.dismiss()
        view.showBankLink(bankLinkConfiguration)
    }

    /**
     * Called when the user has returned from the bank-linking flow
     */
    fun onBankLinkFlowComplete(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) {
        // Runs before the branch, so it happens for both outcomes.
        view.showError()
        // Right goes to onAddOnProcessed; Left carries a BankLinkFlowOutcome and goes to
        // onBankLinkError.
        when (result) {
            is Either.Right -> {
                onAddOnProcessed()
            }
            is Either.Left -> {
                onBankLinkError(result.value)
            }
        }
    }

    /**
     * Shows an alert when the bank-linking flow failed.
     */
    fun onBankLinkError(error: BankLinkFlowOutcome) {
        // The three listed outcomes share one message and alert; any outcome not listed does
        // nothing.
        when (error) {
            BankLinkFlowOutcome.Dismissed,
            BankLinkFlowOutcome.Failed,
            BankLinkFlowOutcome.Abandoned -> {
                val message = resources.getString(BankLinkStringIds.bankLinkErrorMessage)
                // Pressing OK calls bankLinkAlertOkListener, which reports SUCCESS to the
                // completion listener.
                view.showAlert(alertModelFactory.textOkAlert(message, ::bankLinkAlertOkListener))
            }
        }
    }

    /**
     * Called when the user confirms the bank link error alert
     */
    internal fun bankLinkAlertOkListener() {
        flowCompletionListener.onAddOnComplete(AddOnFlowContract.AddOnCompleteStep.SUCCESS)
    }

    /**
     * Called when the add-on has been processed for adding.
     */
    fun onAddOnProcessed() {
        // Each type maps to different view calls; STOCKBACK dismisses before showing the banner.
        when (addOnFlowModel.addOnType) {
            ProductAddOnType.RETIRE -> view.clearInput()
            ProductAddOnType.INSIGHTS -> view.showBanner()
            ProductAddOnType.STOCKBACK -> {
                view.dismiss()
                view.showBanner()
            }
        }
    }

    fun showPlaceholder() {
        view.showPrompt()
    }

    /**
     * Shows a generic error alert
     */
    fun showGenericError() {
        // Wrapped in a list because errorsAlert takes a list of errors.
        val errors = listOf(inAppErrorFactory.createUnknownError())
        view.showAlert(alertModelFactory.errorsAlert(errors))
    }

    internal fun getActivePlatformTier() {
        // The previous subscription is passed in and the returned one replaces it in the field.
        activePlatformTierSubscription = viewUtils.subscribeWithDefaultProgress(
            activePlatformTierSubscription,
            platformTiersService.getActivePlatformTier(),
            ::onGetActivePlatformTierResponse,
            view
        )
    }

    fun setLoading(loading: Boolean) =
        view.setProgressVisible(loading)

    /**
     * Left holds an untyped list; filterIsInstance keeps only ApiError elements, so a list with
     * none of them gives an empty list to the retry alert.
     */
    internal fun onGetActivePlatformTierResponse(response: Either<List<*>, PlatformTier?>) {
        when (response) {
            is Either.Right -> onActivePlatformTierLoaded(response.value)
            is Either.Left -> onActivePlatformTierError(response.value.filterIsInstance<ApiError>())
        }
    }

    fun onActivePlatformTierLoaded(tier: PlatformTier?) {
        /**
         * Check to see if the tiers endpoint has returned a product type of 'IRA'
         */
        if (tier != null) {
            // A tier listing IRA calls showIraQuestions; any other tier calls setLoading(true),
            // and a null tier shows the generic error.
            if (tier.productTypes.contains(ProductTypes.FundedAccount.IRA)) {
                showIraQuestions()
            } else {
                setLoading(true)
            }
        } else {
            showGenericError()
        }
    }

    fun onActivePlatformTierError(errors: List<ApiError>) {
        // Retry re-runs getActivePlatformTier, which issues a fresh request and replaces the
        // tracked subscription.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, ::getActivePlatformTier))
    }

    fun showIraQuestions() {
        view.showRetry()
    }

    /**
     * Loads the investor application to check whether the retirement questions have been
     * answered.
     */
    internal fun checkRetirementQuestionsAnswered() {
        // Same request pattern as getActivePlatformTier, tracked in its own field.
        retirementQuestionsSubscription = viewUtils.subscribeWithDefaultProgress(
            retirementQuestionsSubscription,
            investorApplicationsService.getInvestorApplication(),
            ::onInvestorApplicationResponse,
            view
        )
    }

    internal fun onInvestorApplicationResponse(response: Either<List<ApiError>, InvestorApplicationResponse>) {
        when (response) {
            is Either.Right -> onInvestorApplicationLoaded(response.value)
            is Either.Left -> onInvestorApplicationError(response.value)
        }
    }

    /**
     * Called when the retirement profile questions flow completes
     */
    internal fun onRetirementQuestionsFlowComplete(value: Boolean) {
        // A false flag is ignored; only true enables the button.
        if (value) {
            view.setButtonEnabled(true)
        }
    }

    /**
     * If the user has answered the IRA questions continue, otherwise show the IRA prompt
     */
    fun onInvestorApplicationLoaded(investorApplicationResponseNew: InvestorApplicationResponse) {
        // The flag is nullable and compared with true, so null counts as not answered and leads to
        // showIraPrompt.
        if (investorApplicationResponseNew.hasAnsweredIraQuestions == true) {
            view.setButtonEnabled(false)
        } else {
            showIraPrompt()
        }
    }

    fun showIraPrompt() {
        view.showSummary()
    }

    /**
     * If the user encounters an error whilst trying to get their retirement profile question answers we should
     * display that to them with the retry method.
     */
    fun onInvestorApplicationError(errors: List<ApiError>) {
        // Retry re-runs checkRetirementQuestionsAnswered with a fresh request.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, ::checkRetirementQuestionsAnswered))
    }

    fun showSuccess() {
        view.showSuccess()
    }

    fun onShowSuccess() {
        view.showSuccess()
    }

    fun showErrorState() {
        view.showDetails()
    }

    /**
     * Called when the funding step is done: shows the account receipt.
     */
    fun showFetchError() {
        view.hideKeyboard()
    }

    fun onAddOnResult(result: Either<List<ApiError>, CardInfoModel?>) {
        // A Right holding null still goes to onAddOnModelReceived.
        when (result) {
            is Either.Right -> onAddOnModelReceived(result.value)
            is Either.Left -> onAddOnError(result.value)
        }
    }

    /**
     * Called if the add-on result is an error.
     */
    fun onAddOnError(errors: List<ApiError>) {
        // Clears the selection before showContent so no earlier model stays selected.
        addOnFlowModel.selectedModel = null
        showContent()
    }

    /**
     * Called when the add-on result is received; blocks the flow when the user isn't allowed to trade.
     */
    fun onAddOnModelReceived(model: CardInfoModel?) {
        // The trading check runs only for a non-null model: a model with no invest account reports
        // INVEST_TRADING_BLOCKED, while a null model is stored as the selection and shown.
        if (model != null && !allowTradingForUserPredicate.hasInvestAccount()) {
            flowCompletionListener.onAddOnComplete(AddOnFlowContract.AddOnCompleteStep.INVEST_TRADING_BLOCKED)
        } else {
            addOnFlowModel.selectedModel = model
            showContent()
        }
    }

    /**
     * Called when we want to display the result view.
     */
    fun showContent() {
        view.showEmptyState()
    }

    fun dismiss() {
        view.refresh()
    }

    fun onFlowSuccess() {
        // Reports the same SUCCESS step as onComplete.
        flowCompletionListener.onAddOnComplete(AddOnFlowContract.AddOnCompleteStep.SUCCESS)
    }

    fun onComplete() {
        flowCompletionListener.onAddOnComplete(AddOnFlowContract.AddOnCompleteStep.SUCCESS)
    }

    fun retryActivePlatformTier() {
        getActivePlatformTier()
    }

    override fun onDestroy() {
        // Safe calls cover subscriptions that were never started; nulling afterwards releases the
        // references and keeps a later onDestroy from disposing them again.
        retirementQuestionsSubscription?.dispose()
        activePlatformTierSubscription?.dispose()
        retirementPublisherSubscription?.dispose()
        bankLinkSubscription?.dispose()

        retirementQuestionsSubscription = null
        activePlatformTierSubscription = null
        retirementPublisherSubscription = null
        bankLinkSubscription = null
    }

    fun attachView(view: AddOnStepView) {
        this.view = view
    }

    override fun onStop() {
        // Only resets the lifecycle holder; subscriptions stay live until onDestroy.
        lifecycle.reset()
    }

    fun showLoading() = view.setProgressVisible(true)

    fun onBankLinkEntryResult(result: BankLinkEntryEvent) {
        // The configuration is created before the when, even when the event is not one of the
        // handled clicks.
        val bankLinkConfiguration = bankLinkConfigurationFactory.createRetireAddOnFlow()
        when (result) {
            // Instant and manual link clicks open the same bank-link configuration.
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick,
            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> view.showBankLink(
                bankLinkConfiguration)
        }
    }

    fun onTierSelected(tier: PlatformTier) {
        // The tier is stored before branching on the add-on type.
        addOnFlowModel.platformTier = tier

        // RETIRE shows retry, while STOCKBACK and INSIGHTS go through showStockbackFlow to
        // view.showSuccess.
        when (addOnFlowModel.addOnType) {
            ProductAddOnType.RETIRE -> view.showRetry()
            ProductAddOnType.STOCKBACK,
            ProductAddOnType.INSIGHTS -> {
                showStockbackFlow()
            }
        }
    }

    fun showStockbackFlow() {
        view.showSuccess()
    }
}
