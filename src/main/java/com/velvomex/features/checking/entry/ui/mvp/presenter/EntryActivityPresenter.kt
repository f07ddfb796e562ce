/*
 * Presenter for a checking entry screen that checks account readiness and then opens one
 * destination and closes itself. It must be initialized and attached to a view before onStart
 * runs. onStart asks the gateway aggregator for a state behind a progress indicator. A failure
 * shows a retry alert, NOT_ELIGIBLE_FOR_ACCOUNT_CREATION closes the screen, and HEALTHY sends the
 * stored route through navigate. Most handlers call one view method, but only when an account
 * exists and sometimes only when an account feature is enabled. The subscription lives until
 * onDestroy, while onStop resets only the view holder.
 */
package com.velvomex.features.checking.entry.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.entry.ui.mvp.contract.EntryView
import com.velvomex.features.checking.integration.aggregator.AccountGatewayAggregator
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTextFormatter
import com.velvomex.features.checking.shared.appetizer.AppetizerUriBuilder
import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.checking.LegalDestination
import com.velvomex.router.mapper.PrefillTransferTypeMapper
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.progress.ProgressFactory
import com.velvomex.utils.extension.exhaustive
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class EntryActivityPresenter @Inject constructor(
    private val viewUtils: ViewUtils,
    private val gatewayAggregator: AccountGatewayAggregator,
    private val alertModelFactory: AlertModelFactory,
    private val recurringTransferUtil: RecurringTransferTextFormatter,
    private val accountManager: CheckingAccountStore,
    private val appetizerDeeplinkFactory: AppetizerUriBuilder,
    private val progressViewModelFactory: ProgressFactory,
    private val transactionIdMapper: TransactionIdRouterMapper,
    private val prefillTransferTypeMapper: PrefillTransferTypeMapper
) : BasePresenter {

    /**
     * The view reference is kept in this holder so that onStop can clear it with a single reset
     * call.
     */
    private val viewHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<EntryView>(viewHolder)

    /**
     * This is the current gateway-state subscription. Each request passes the previous value into
     * subscribeWithDefaultProgress and stores the returned one, and onDestroy disposes it.
     */
    private var disposable: Disposable? = null

    /**
     * Set only by initialize. Reading it before initialize throws
     * UninitializedPropertyAccessException, and handleGatewayState reads it on the HEALTHY path.
     */
    internal lateinit var origin: String

    internal var view: EntryView by viewDelegate

    private var route: CheckingRoute? = null

    fun initialize(origin: String?, route: CheckingRoute?) {
        // A null origin falls back to "CheckingEntry", so every handler receives a non-null origin
        // string.
        this.origin = origin ?: "CheckingEntry"
        this.route = route
    }

    fun attachView(view: EntryView) {
        this.view = view
    }

    /**
     * With no route the screen closes without any request. With a route, each start, including one
     * after onStop, requests the gateway state again.
     */
    override fun onStart() {
        route?.let {
            requestGatewayState()
        } ?: view.finish()
    }

    /**
     * A Right value carries a state and goes to handleGatewayState. A Left value carries error
     * details and goes to the retry alert.
     */
    internal fun onGatewayStateResponse(response: Either<List<ErrorDetail>, AccountGatewayAggregator.GatewayState>) {
        response.fold(
            ifRight = ::handleGatewayState,
            ifLeft = ::onGatewayStateResponseFailure
        )
    }

    internal fun onGatewayStateResponseFailure(errors: List<ErrorDetail>) {
        // Retry calls requestGatewayState again, so the alert can repeat until a request succeeds
        // or the user cancels, which closes the screen.
        val alertModel = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = { requestGatewayState() },
            cancelListener = { view.finish() }
        )
        view.showAlert(alertModel)
    }

    internal fun handleGatewayState(state: AccountGatewayAggregator.GatewayState) {
        when (state) {
            // The !! depends on the onStart path, which starts a request only when route was
            // non-null.
            AccountGatewayAggregator.GatewayState.HEALTHY -> navigate(route!!, origin)
            AccountGatewayAggregator.GatewayState.NOT_ELIGIBLE_FOR_ACCOUNT_CREATION -> view.finish()
        }
    }

    /**
     * The request is shown with a transparent default progress view. The view and the previous
     * disposable are handed to the helper.
     */
    internal fun requestGatewayState() {
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            gatewayAggregator.getState(),
            { onGatewayStateResponse(it) },
            view,
            progressViewModelFactory.buildTransparentWithDefaults()
        )
    }

    /**
     * Opens the screen for the given route, then closes this entry screen.
     * Every route except registration requires a checking account first.
     */
    internal fun navigate(route: CheckingRoute, origin: String) = when (route) {
        is CheckingRoute.Home -> handleHome()
        is CheckingRoute.Settings -> handleSettings(route)
        is CheckingRoute.MoveMoney -> handleMoveMoney(route)
        is CheckingRoute.AddMoney -> handleAddMoney(route)
        is CheckingRoute.RecurringTransfers -> handleRecurringTransfers(origin, route)
        is CheckingRoute.Transfer2 -> handlePrefillTransfer(origin, route.prefillTransferType?.let { prefillTransferTypeMapper.toApiModel(it) })
        // Branches without "is" compare against object routes by equality. Branches with "is"
        // match route classes that carry data, which is smart-cast and passed on.
        CheckingRoute.MoneyMovementV2 -> handleMoneyTransfer()
        CheckingRoute.Overview -> handleAtmLocator(origin)
        CheckingRoute.Statements -> handleStatements(origin)
        CheckingRoute.Profile2 -> handleProfile(origin)
        CheckingRoute.Security2 -> handleSecurity()
        CheckingRoute.Notifications2 -> handleCardActivation(origin)
        is CheckingRoute.DirectDeposit -> handleDirectDeposit(origin, route)
        CheckingRoute.Help -> handleMrdc(origin)
        CheckingRoute.Verification2 -> handleCardReissue()
        is CheckingRoute.TransactionDetails -> handleTransactionDetails(route, origin)
        is CheckingRoute.Registration -> handleRegistration(route)
        is CheckingRoute.CardManagement -> handleCardManagement(route)
        CheckingRoute.Support -> handleStockBack()
        CheckingRoute.Onboarding -> handleOnboarding()
        CheckingRoute.Rewards -> handleRewards()
        CheckingRoute.Funding -> handleFunding()
        CheckingRoute.Payments -> handlePayments()
        CheckingRoute.Alerts -> handleAlerts()
        CheckingRoute.Preferences -> handlePreferences()
        is CheckingRoute.DigitalWalletSetup -> handleDigitalWalletSetup(route)
        is CheckingRoute.WalletProvisioning -> handleWalletProvisioning(route)
        is CheckingRoute.Wallet -> handleWallet(route)
        CheckingRoute.Deposit2 -> handleDeposit()
        // After any branch, .also finishes the entry screen. It closes even when the handler
        // skipped its view call because there is no account or the feature is off. handleHome also
        // calls finish itself.
        CheckingRoute.Summary -> handleSummary()
    }
        .exhaustive()
        .also { view.finish() }

    /**
     * This handler does not go through runWhenLoggedIn, so it acts with no account. The button's
     * enabled state follows the route's skipValueProp.
     */
    internal fun handleRegistration(route: CheckingRoute.Registration) {
        view.setButtonEnabled(route.skipValueProp)
    }

    /**
     * The progress is hidden only when an account exists and MONEY_TRANSFER is enabled; otherwise
     * this method does nothing.
     */
    internal fun handleMoneyTransfer() = runWhenLoggedIn {
        if (isFeatureEnabled(CheckingAccountFeature.MONEY_TRANSFER)) {
            view.hideProgress()
        }
    }

    internal fun handleHome() = runWhenLoggedIn {
        view.finish()
    }

    internal fun handleRewards() = runWhenLoggedIn {
        view.clearInput()
    }

    internal fun handleMoveMoney(route: CheckingRoute.MoveMoney) = runWhenLoggedIn {
        view.navigateToAmount(route.page)
    }

    internal fun handleAtmLocator(origin: String) = runWhenLoggedIn {
        if (isFeatureEnabled(CheckingAccountFeature.ATM_LOCATOR)) {
            view.showMessage(origin)
        }
    }

    internal fun handleCardActivation(origin: String) = runWhenLoggedIn {
        if (isFeatureEnabled(CheckingAccountFeature.CARD_ACTIVATION)) {
            view.showHint(origin)
        }
    }

    internal fun handleSecurity() = runWhenLoggedIn {
        if (isFeatureEnabled(CheckingAccountFeature.STOCK_BACK)) {
            view.showError()
        }
    }

    /**
     * When STOCK_BACK is enabled, the view opens the full URI built by the appetizer URI builder.
     */
    internal fun handleStockBack() = runWhenLoggedIn {
        if (isFeatureEnabled(CheckingAccountFeature.STOCK_BACK)) {
            view.openUri(appetizerDeeplinkFactory.buildFullUri())
        }
    }

    internal fun handleStatements(origin: String) = runWhenLoggedIn {
        if (isFeatureEnabled(CheckingAccountFeature.STATEMENTS)) {
            view.showWarning(origin)
        }
    }

    internal fun handleProfile(origin: String) = runWhenLoggedIn {
        view.showSubtitle(origin)
    }

    internal fun handlePayments() = runWhenLoggedIn {
        view.showRetry()
    }

    internal fun handleSettings(route: CheckingRoute.Settings) = runWhenLoggedIn {
        // The support page is routed through handlePreferences. That runs its own
        // runWhenLoggedIn check inside this one, so the account check happens twice.
        if (route.page == LegalDestination.SupportDestination) {
            handlePreferences()
        } else {
            view.navigateToSuccess(route.page)
        }
    }

    internal fun handleAlerts() = runWhenLoggedIn {
        view.showEmptyMessage()
    }

    internal fun handlePreferences() = runWhenLoggedIn {
        view.showEmptyState()
    }

    internal fun handleFunding() = runWhenLoggedIn {
        view.showContent()
    }

    internal fun handleRecurringTransfers(origin: String, route: CheckingRoute.RecurringTransfers) = runWhenLoggedIn {
        if (isFeatureEnabled(CheckingAccountFeature.RECURRING_TRANSFER)) {
            // The route's details are converted by the recurring-transfer formatter before they
            // reach the view.
            view.showAccountDetails(
                origin,
                recurringTransferUtil.toSchedule(route.details)
            )
        }
    }

    internal fun handleAddMoney(route: CheckingRoute.AddMoney) = runWhenLoggedIn {
        view.navigateToCancel(route)
    }

    internal fun handleMrdc(origin: String) = runWhenLoggedIn {
        if (isFeatureEnabled(CheckingAccountFeature.MRDC)) {
            view.showTitle(origin)
        }
    }

    internal fun handleCardReissue() = runWhenLoggedIn {
        if (isFeatureEnabled(CheckingAccountFeature.CARD_REISSUE)) {
            view.showSnackbar()
        }
    }

    internal fun handleOnboarding() = runWhenLoggedIn {
        view.showProgress()
    }

    internal fun handleDirectDeposit(origin: String, route: CheckingRoute.DirectDeposit) = runWhenLoggedIn {
        if (isFeatureEnabled(CheckingAccountFeature.DIRECT_DEPOSIT_INFO)) {
            view.navigateToDetail(origin, route.page)
        }
    }

    /**
     * A null type is passed through unchanged when the Transfer2 route had no prefill type.
     */
    internal fun handlePrefillTransfer(origin: String, type: PrefillTransferType?) = runWhenLoggedIn {
        if (isFeatureEnabled(CheckingAccountFeature.MONEY_TRANSFER)) {
            view.prefillTransfer(origin, type)
        }
    }

    internal fun handleTransactionDetails(route: CheckingRoute.TransactionDetails, origin: String) = runWhenLoggedIn {
        // The route's transaction id is mapped to its domain form before it is shown.
        view.showTransactionDetails(origin, transactionIdMapper.toDomain(route.transactionId))
    }

    internal fun handleDigitalWalletSetup(route: CheckingRoute.DigitalWalletSetup) = runWhenLoggedIn {
        view.navigateToConfirm(route)
    }

    internal fun handleWalletProvisioning(route: CheckingRoute.WalletProvisioning) = runWhenLoggedIn {
        view.navigateToReview(route)
    }

    internal fun handleWallet(route: CheckingRoute.Wallet) = runWhenLoggedIn {
        view.navigateToStep(route.page)
    }

    internal fun handleDeposit() = runWhenLoggedIn {
        view.showLoading()
    }

    internal fun handleSummary() = runWhenLoggedIn {
        view.hideKeyboard()
    }

    /**
     * The parameter is nullable. A null route passes a null page to navigateToBack.
     */
    internal fun handleCardManagement(route: CheckingRoute.CardManagement?) = runWhenLoggedIn {
        if (isFeatureEnabled(CheckingAccountFeature.CARD_MANAGEMENT)) {
            view.navigateToBack(route?.page)
        }
    }

    fun isFeatureEnabled(feature: CheckingAccountFeature): Boolean {
        // The !! throws if the store has no first account. Every call here sits inside a
        // runWhenLoggedIn block, so hasAccount has already returned true.
        return accountManager.getFirstAccount()!!.isFeatureEnabled(feature)
    }

    /**
     * The action runs only if the store reports an account; otherwise the view's button is
     * disabled. Nested use repeats the check. For example, Settings with SupportDestination checks
     * once in handleSettings and again in handlePreferences.
     */
    fun runWhenLoggedIn(action: () -> Unit) {
        if (accountManager.hasAccount()) {
            action()
        } else {
            view.setButtonEnabled(false)
        }
    }

    /**
     * Only the view holder is reset here. The gateway subscription stays alive until onDestroy.
     */
    override fun onStop() {
        viewHolder.reset()
    }

    override fun onDestroy() {
        // The subscription is disposed and then set to null, so a second onDestroy does nothing,
        // and a later request starts with no previous disposable.
        disposable?.dispose()
        disposable = null
    }
}
