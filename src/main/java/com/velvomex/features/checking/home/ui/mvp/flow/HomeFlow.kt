/*
 * onFailure receives either a gateway failure or a gateway state; a healthy gateway leads to a
 * choice made from the first account's status. Most of those choices end in navigateToDebitRoute,
 * which works on the route held in debitRoute from start until it is consumed. A route that is not
 * CardManagement is shown through the view and cleared, while a CardManagement route publishes a
 * navigation event and picks a card-replacement flow. onStart subscribes to two CTA publishers and
 * onDestroy disposes them; attachView must run before any method that touches the view.
 */
package com.velvomex.features.checking.home.ui.mvp.flow

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.home.ui.mvp.contract.AccountGatewayContract
import com.velvomex.features.checking.home.ui.mvp.contract.CheckingHomeView
import com.velvomex.features.checking.home.ui.mvp.contract.ClickCallback
import com.velvomex.features.checking.home.ui.mvp.contract.ErrorHandler
import com.velvomex.features.checking.home.ui.mvp.contract.FailureHandler
import com.velvomex.features.checking.home.ui.mvp.contract.HomeFlowContract
import com.velvomex.features.checking.home.ui.mvp.contract.SimpleCallback
import com.velvomex.features.checking.home.ui.publishers.BankHomeNavigationEvent
import com.velvomex.features.checking.home.ui.publishers.BankHomeNavigationEventPublisher
import com.velvomex.features.checking.integration.aggregator.AccountGatewayAggregator
import com.velvomex.features.checking.registration.ui.mvp.publisher.CompletionPublisher
import com.velvomex.features.checking.shared.ui.mvp.publisher.CheckingPublisher
import com.velvomex.internal.models.CheckingAccountFeature
import com.velvomex.internal.models.PaymentSource.BankSource
import com.velvomex.internal.models.PaymentSource.BondSource
import com.velvomex.internal.models.PaymentSource.CardSource
import com.velvomex.internal.models.PaymentSource.CheckSource
import com.velvomex.internal.models.PaymentSource.CryptoSource
import com.velvomex.internal.models.PaymentSource.LoanSource
import com.velvomex.internal.models.PaymentSource.PensionSource
import com.velvomex.internal.models.PaymentSource.VoucherSource
import com.velvomex.internal.models.PaymentSource.WalletSource
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.checking.CardReplacementOption
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.utils.extension.identity
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Coordinates the Checking home flow: reacts to the account gateway state and the
 * account status, routes to the pending debit route and handles the value prop CTA clicks.
 */
class HomeFlow : BasePresenter, FailureHandler, SimpleCallback, ClickCallback {

    @Inject
    lateinit var accountManager: CheckingAccountStore
    @Inject
    lateinit var webViewModels: DestinationRegistry

    @Inject
    lateinit var completeListener: ErrorHandler
    @Inject
    lateinit var navigationEventPublisher: BankHomeNavigationEventPublisher

    @Inject
    lateinit var registrationValuePropCtaPublisher: CompletionPublisher
    @Inject
    lateinit var unsupportedStatusValuePropCtaPublisher: CheckingPublisher

    /**
     * Pending route set by start. consumeDebitRoute clears it, while routeIfExcluded leaves
     * CardManagement routes pending.
     */
    private var debitRoute: HomeRoute.Home.Debit? = null
    /**
     * This and the next field hold the subscriptions onStart makes to the two CTA publishers.
     */
    private var registrationDisposable: Disposable? = null
    private var unsupportedDisposable: Disposable? = null

    /**
     * Used both as the screen name passed along with an account route and as the toolbar title.
     */
    private val screenName = "CheckingHome"
    private val disposables = DelegateHolder()
    /**
     * Registered with disposables, which onStop resets. attachView sets it, and the flow methods
     * read it, so attachView must come first.
     */
    var view by LateInitProperty<CheckingHomeView>(disposables)
    /**
     * Stays AVATAR until start passes another style. Every icon call except showNavigationIcon
     * uses this value.
     */
    private var navigationIconStyle = ToolbarNavigationIconStyle.AVATAR

    fun onBackClick() {
        navigateToDebitRoute()
    }

    fun showSetupFlow() {
        view.run {
            refreshData()
            showSettingsIcon(navigationIconStyle)
        }
    }

    fun showPinSetupFlow() {
        view.run {
            refreshData()
            showAddIcon(navigationIconStyle)
        }
    }

    fun showActivationFlow() {
        view.run {
            refreshData()
            showMenuIcon(navigationIconStyle)
        }
    }

    fun showDebitActivationFlow() {
        view.run {
            refreshData()
            showMenuIcon(navigationIconStyle)
        }
    }

    fun onDebitRouteClick() {
        navigateToDebitRoute()
    }

    fun showCardReissueFlow() {
        // This flow and the two below act only when their feature is locked in the account store;
        // otherwise the chosen card page makes no change to the view.
        if (accountManager.isFeatureLocked(CheckingAccountFeature.CARD_REISSUE)) {
            view.hideToolbar()
        }
    }

    fun showPinResetFlow() {
        if (accountManager.isFeatureLocked(CheckingAccountFeature.PIN_RESET)) {
            view.showEmptyView()
        }
    }

    fun showTravelInfoFlow() {
        if (accountManager.isFeatureLocked(CheckingAccountFeature.TRAVEL_INFO)) {
            view.clearSearch()
        }
    }

    fun navigateToDebitRoute() {
        // Example: if the pending route is CardManagement with page CardReplacementOther,
        // routeIfExcluded returns false and keeps it. navigateToRoute then publishes the card
        // management event and runs showTravelInfoFlow. If the pending route is any other type,
        // routeIfExcluded shows and clears it, so the next line passes null and only the search
        // icon is shown.
        routeIfExcluded()
        navigateToRoute(debitRoute?.entry)
    }

    fun showVerificationFlow() {
        view.run {
            refreshData()
            showShareIcon(navigationIconStyle)
        }
    }

    fun hideLoading() {
        view.run {
            dismissDialog()
            hideSpinner()
        }
    }

    /**
     * Navigates to the pending debit route, if any, using the screen name and
     * clears the pending route reference.
     *
     * @return `true` when a route was consumed; otherwise `false`
     */
    fun consumeDebitRoute(): Boolean {
        val route = debitRoute?.entry
        // Cleared before the view call, so a second call returns false even right after the route
        // was shown.
        debitRoute = null

        route?.let {
            view.showAccountRoute(it, screenName)
            return true
        }

        return false
    }

    /**
     * Conditionally consumes the debit route if the route is not an excluded type.
     *
     * @return `true` if the route was consumed, `false` otherwise
     */
    fun routeIfExcluded(): Boolean {
        val route = debitRoute?.entry
        // Compares exact classes, so only a route whose class is CardManagement itself stays
        // pending. A null route also returns false and makes no calls.
        if (route == null || route::class in excludedRouteClasses) {
            return false
        }
        return consumeDebitRoute()
    }

    override fun onComplete() {
        completeListener.onError(Either.Left(HomeFlowContract.HomeFlowFailureStatus.NOT_ELIGIBLE))
    }

    fun navigateToRoute(route: CheckingRoute?) {
        routeToRoute(route)
        // The search icon is shown whether or not routeToRoute matched a branch, and also for a
        // null route.
        view.showSearchIcon(navigationIconStyle)
    }

    override fun onClick() {
        showPrimaryCta()
    }

    fun handleFailure(status: AccountGatewayContract.FailureStatus) {
        return when (status) {
            // DISPOSED makes no change to the view. FAILED shows the spinner that onFailure has
            // just hidden.
            AccountGatewayContract.FailureStatus.DISPOSED -> Unit
            AccountGatewayContract.FailureStatus.FAILED -> view.showSpinner()
        }
    }

    override fun onDestroy() {
        // The fields are nulled after disposing so a repeated onDestroy does nothing. onStart
        // disposes them too before it makes them again.
        registrationDisposable?.dispose()
        registrationDisposable = null
        unsupportedDisposable?.dispose()
        unsupportedDisposable = null
    }

    fun handleGatewayState(status: AccountGatewayAggregator.GatewayState) {
        when (status) {
            // Only HEALTHY goes on to inspect the account. The not-eligible state just shows the
            // back icon.
            AccountGatewayAggregator.GatewayState.HEALTHY -> handleAccountState()
            AccountGatewayAggregator.GatewayState.NOT_ELIGIBLE_FOR_ACCOUNT_CREATION ->
                view.showBackIcon(navigationIconStyle)
        }
    }

    override fun onFailure(
        result: Either<AccountGatewayContract.FailureStatus, AccountGatewayAggregator.GatewayState>
    ) {
        // Runs before either branch, so the dialog and spinner are dismissed first, and a FAILED
        // result then shows the spinner again.
        hideLoading()
        when (result) {
            is Either.Right -> handleGatewayState(result.value)
            is Either.Left -> handleFailure(result.value)
        }
    }

    override fun onStart() {
        registrationDisposable?.dispose()
        // A registration CTA click makes the screen-name title visible. An unsupported-status CTA
        // click shows the registry's current link.
        registrationDisposable = registrationValuePropCtaPublisher.subscribe(::onRegistrationValuePropCtaClick)
        unsupportedDisposable?.dispose()
        unsupportedDisposable = unsupportedStatusValuePropCtaPublisher
            .subscribeToCompletion(::onUnsupportedStatusValuePropCtaClick)
    }

    fun attachView(view: CheckingHomeView) {
        this.view = view
    }

    fun onBackNavigation() {
        navigationEventPublisher.refresh()
    }

    fun handleAccountState() {
        // An empty store leads to routeToDebitOrLoading. Otherwise the first account is assumed to
        // exist, and the !! throws if the store returns null.
        if (accountManager.isEmpty())
            routeToDebitOrLoading()
        else
            with(accountManager.getFirstAccount()!!) {
                // Ten of these sixteen statuses reach navigateToDebitRoute through different
                // wrappers. BankSourceSavings instead tries routeIfExcluded, then refreshes and
                // shows the help icon. The remaining statuses refresh the view and show an icon
                // chosen per status.
                when (status) {
                    VoucherSource.VoucherSourceBasic -> showActivationFlow()
                    VoucherSource.VoucherSourcePremium -> showDebitActivationFlow()
                    BankSource.BankSourceChecking -> onDebitCardBack()
                    BankSource.BankSourceSavings -> onDebitCardActivated()
                    BankSource.BankSourceNone -> onDebitCardBack()
                    PensionSource.PensionSourceBasic -> onDebitRouteClick()
                    PensionSource.PensionSourcePremium -> onDebitRouteClick()
                    CryptoSource.CryptoSourceBasic -> onDebitCardSetup()
                    CryptoSource.CryptoSourcePremium -> onDebitCardSetup()
                    CheckSource.CheckSourceBasic -> onBackClick()
                    CardSource.CardSourceDebit -> onBackClick()
                    WalletSource.WalletSourceBasic -> onBackClick()
                    WalletSource.WalletSourcePremium -> onBackClick()
                    LoanSource.LoanSourceBasic -> showPinSetupFlow()
                    LoanSource.LoanSourcePremium -> showSetupFlow()
                    BondSource.BondSourceBasic -> showVerificationFlow()
                }
            }
    }

    fun onRetry() {
        view.setToolbarTitle(screenName)
    }

    internal fun onRegistrationValuePropCtaClick() {
        view.setTitleVisible(screenName, true)
    }

    internal fun onUnsupportedStatusValuePropCtaClick() {
        view.showDetails(webViewModels.currentLink)
    }

    fun showPrimaryCta() = view.run {
        hideSpinner()
        showEditIcon(navigationIconStyle)
    }

    fun routeToRoute(route: CheckingRoute?) {
        when(route) {
            is CheckingRoute.CardManagement -> {
                // Published for every CardManagement route before the page is examined, even when
                // the page is null.
                navigationEventPublisher.publish(BankHomeNavigationEvent.CardManagementNavigation(true))
                // Passing the when as an argument makes it an expression, so the compiler requires
                // every page case, null included, to be covered.
                identity(
                    when (route.page) {
                        is CardReplacementOption.CardReplacement -> showCardReissueFlow()
                        CardReplacementOption.CardReplacementOther -> showTravelInfoFlow()
                        CardReplacementOption.CardReplacementNone -> showPinResetFlow()
                        null -> Unit
                    }
                )
            }
            else -> Unit
        }
    }

    fun showLoading() = view.run {
        refreshData()
        showHelpIcon(navigationIconStyle)
    }

    fun onDebitCardActivated() {
        // First shows and clears a pending route that is not CardManagement. Its result is
        // ignored, and the refresh and help icon follow either way.
        routeIfExcluded()
        view.run {
            refreshData()
            showHelpIcon(navigationIconStyle)
        }
    }

    /**
     * Uses the argument, not the stored style, and leaves the stored style unchanged.
     */
    fun showNavigationIcon(navigationIconStyle: ToolbarNavigationIconStyle) {
        view.run {
            refreshData()
            showCloseIcon(navigationIconStyle)
        }
    }

    fun onDebitCardSetup() {
        navigateToDebitRoute()
    }

    fun onDebitCardBack() {
        navigateToDebitRoute()
    }

    /**
     * Must follow attachView, because showPrimaryCta reads view. A null route leaves nothing
     * pending, so later debit navigation only shows the search icon.
     */
    fun start(debitRoute: HomeRoute.Home.Debit?, navigationIconStyle: ToolbarNavigationIconStyle) {
        this.debitRoute = debitRoute
        this.navigationIconStyle = navigationIconStyle
        showPrimaryCta()
    }

    fun routeToDebitOrLoading() {
        // Unlike routeIfExcluded, this consumes any pending route, CardManagement included. A
        // consumed route is reported as Right(Unit) through onError; with no route, the loading
        // state is shown.
        if (consumeDebitRoute())
            completeListener.onError(Either.Right(Unit))
        else
            showLoading()
    }

    override fun onStop() {
        // Resets disposables, which the view property is registered with. The CTA subscriptions
        // stay until onDestroy.
        disposables.reset()
    }

    companion object {
        /**
         * Route classes that routeIfExcluded keeps pending so navigateToRoute can handle them.
         * Only CardManagement is listed.
         */
        private val excludedRouteClasses: List<KClass<*>> = listOf(CheckingRoute.CardManagement::class)
    }
}
