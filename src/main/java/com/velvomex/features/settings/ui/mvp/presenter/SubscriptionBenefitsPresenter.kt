/*
 * Drives the subscription benefits screen. On start it sets a titled toolbar, fetches the user's
 * tier subscription and logs a screen view. A successful response is stored and turned into a list
 * of cells; which benefit cells appear depends on the tier, and each benefit cell is given click
 * handlers from this presenter. A failed response shows an error alert whose retry fetches again.
 * Each click handler routes, navigates the view or shows an "unavailable" message, and most then
 * log a Mixpanel event through benefitsEventFactory; onStop releases the Disposable of the pending
 * fetch.
 */
package com.velvomex.features.settings.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.alnozo.model.subscriptionmanagement.PlatformTierSubscription
import com.velvomex.datamanager.account.invest.StashAccountsManager
import com.velvomex.features.settings.R
import com.velvomex.features.settings.factory.AutoStashPageFactory
import com.velvomex.features.settings.factory.SubscriptionBenefitsCellFactory
import com.velvomex.features.settings.integration.SubscriptionService
import com.velvomex.features.settings.models.TierTypes
import com.velvomex.features.settings.ui.mvp.contract.SubscriptionBenefitsContract
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.features.settings.util.ShowCustodianBenefitPredicate
import com.velvomex.features.settings.util.ShowRetireBenefitPredicate
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.tiermanagement.BenefitsEventFactory
import com.velvomex.mvp.Presenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStateHolder
import com.velvomex.router.checking.CheckingRouter
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.router.mapper.StashAccountTypeMapper
import com.velvomex.router.model.UrlLaunchModel
import com.velvomex.router.util.Urls
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import io.reactivex.disposables.Disposable

import java.net.URL

/**
 * Collaborators are all injected; the presenter keeps its own state only in the fields below.
 */
class SubscriptionBenefitsPresenter(
    private val cellFactory: SubscriptionBenefitsCellFactory,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val viewUtils: ViewUtils,
    private val service: SubscriptionService,
    private val alertModelFactory: AlertModelFactory,
    private val accountsManager: StashAccountsManager,
    private val showRetireBenefitPredicate: ShowRetireBenefitPredicate,
    private val showCustodianBenefitPredicate: ShowCustodianBenefitPredicate,
    private val checkingRouter: CheckingRouter,
    private val homeRouteFactory: HomeRouteFactory,
    private val autoStashPageFactory: AutoStashPageFactory,
    private val subscriptionManagementFlow: SubscriptionManagementFlow,
    private val benefitsEventFactory: BenefitsEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val urls: Urls,
    private val stashAccountTypeMapper: StashAccountTypeMapper
) : Presenter<SubscriptionBenefitsContract.View> {
    private val viewStateHolder = ViewStateHolder()
    /**
     * view is read and written through viewDelegate, which is built on viewStateHolder; bindView
     * is the only place it is assigned here.
     */
    private val viewDelegate = ViewDelegate<SubscriptionBenefitsContract.View>(viewStateHolder)
    internal var view: SubscriptionBenefitsContract.View by viewDelegate

    /**
     * Holds the fetch currently in flight; it is handed back to executeRequest on each new fetch
     * and cleared in onStop.
     */
    private var subscriptionDisposable: Disposable? = null
    /**
     * Assigned only in onSubscriptionDetailsResponseSuccess, so onMarketInsightsClick and
     * onMetalCardClick throw UninitializedPropertyAccessException if they run before the first
     * successful fetch.
     */
    lateinit var currentSubscription: PlatformTierSubscription

    internal fun onCustodialClick() {
        // The predicate alone decides between navigating to the custodian account and showing the
        // unavailable message; the click is tracked in both cases.
        val isCustodialAvailable = showCustodianBenefitPredicate.shouldShow()
        if (isCustodialAvailable) {
            view.navigateToAccount(stashAccountTypeMapper.map(StashAccountType.CUSTODIAN))
        } else {
            view.showCustodialUnavailable()
        }

        trackCustodialEvent()
    }

    internal fun onInvestClick() {
        val investRoute = homeRouteFactory.createInvestRoute()
        view.navigateToHome(investRoute)
        trackInvestEvent()
    }

    internal fun onManageSubscriptionClicked() {
        subscriptionManagementFlow.startManageSubscription()
    }

    internal fun onMarketInsightsClick() {
        // valueOf matches the raw type string against the enum constant names: "PREMIUM_NINE"
        // opens the market insights URL, "BASIC_THREE" shows the unavailable message, and a string
        // with no matching constant throws IllegalArgumentException before the event is tracked.
        when (TierTypes.valueOf(currentSubscription.type.type)) {
            TierTypes.PREMIUM_NINE,
            TierTypes.PREMIUM_WITH_CONTENT -> {
                urls.marketInsightsUrl().toURI().let { view.openUri(it) }
            }
            else -> view.showMarketInsightsUnavailable()
        }

        trackMarketInsightsEvent()
    }

    internal fun onMetalCardClick() {
        // Uses the same tier gate as market insights, so only the two premium tiers are routed to
        // checking.
        when (TierTypes.valueOf(currentSubscription.type.type)) {
            TierTypes.PREMIUM_NINE,
            TierTypes.PREMIUM_WITH_CONTENT -> {
                checkingRouter.routeToChecking("UserProfile")
            }
            else -> view.showMetalCardUnavailable()
        }

        trackMetalCardEvent()
    }

    internal fun onPartitionsClick() {
        checkingRouter.routeToPartitions("UserProfile")
        trackPartitionsEvent()
    }

    internal fun onRetireClick() {
        if (showRetireBenefitPredicate.shouldShow()) {
            // The account type comes from the retire account held by accountsManager and is mapped
            // into the router's type before navigating.
            val accountType = accountsManager.retireAccount().accountType()

            view.navigateToAccount(stashAccountTypeMapper.map(accountType))
        } else {
            view.showRetireUnavailable()
        }

        trackRetireEvent()
    }

    internal fun onStockBackClick() {
        checkingRouter.routeToChecking("UserProfile")
        trackStockBackEvent()
    }

    /**
     * Left carries the error list and Right carries the subscription, so each response reaches
     * exactly one of the two handlers below.
     */
    internal fun onSubscriptionDetailsResponse(response: Either<List<SubscriptionErrorModel>, PlatformTierSubscription>) =
        when (response) {
            is Either.Left -> onSubscriptionDetailsResponseFailure(response.value)
            is Either.Right -> onSubscriptionDetailsResponseSuccess(response.value)
        }

    internal fun onSubscriptionDetailsResponseFailure(errors: List<SubscriptionErrorModel>) {
        // The retry action is a reference to getSubscriptionDetails, so retrying from the alert
        // issues a new fetch and replaces subscriptionDisposable.
        val alertModel = alertModelFactory.createErrorAlert(
            errors = errors,
            retryAction = ::getSubscriptionDetails
        )

        view.showAlert(alertModel)
    }

    internal fun onSubscriptionDetailsResponseSuccess(subscription: PlatformTierSubscription) {
        // Stored before the cells are built so that the tier-gated click handlers wired into those
        // cells can read it.
        currentSubscription = subscription
        makeViewModels(subscription)
    }

    internal fun onUrlClicked(url: URL) {
        view.launchUrl(UrlLaunchModel(url))
    }

    override fun bindView(view: SubscriptionBenefitsContract.View) {
        this.view = view
    }

    override fun onStop() {
        // Reset to null after disposing, so the next getSubscriptionDetails passes null as the
        // previous request.
        subscriptionDisposable?.dispose()
        subscriptionDisposable = null
    }

    internal fun getSubscriptionDetails() {
        // executeRequest receives the previous disposable, the fetch, the response callback and
        // the view, and its returned Disposable replaces the stored one.
        subscriptionDisposable =
            viewUtils.executeRequest(
                subscriptionDisposable,
                service.fetchSubscription(),
                ::onSubscriptionDetailsResponse,
                view
            )
    }

    override fun onStart() {
        // The toolbar is bound before the fetch starts, and the screen view is logged after the
        // request is issued, on every onStart.
        toolbarBinderFactory.createTitleBinder(
            titleId = R.string.investing_hub_title
        ).also {
            view.setToolbar(it)
        }
        getSubscriptionDetails()
        trackScreenView()
    }

    private fun trackAutoStashEvent() {
        mixpanelLogger.track(benefitsEventFactory.autoStashClickEvent())
    }

    private fun trackCustodialEvent() {
        mixpanelLogger.track(benefitsEventFactory.custodialClickEvent())
    }

    private fun trackBankEvent() {
        mixpanelLogger.track(benefitsEventFactory.bankClickEvent())
    }

    private fun trackInvestEvent() {
        mixpanelLogger.track(benefitsEventFactory.investClickEvent())
    }

    private fun trackMarketInsightsEvent() {
        mixpanelLogger.track(benefitsEventFactory.marketInsightsClickEvent())
    }

    private fun trackPartitionsEvent() {
        mixpanelLogger.track(benefitsEventFactory.partitionsClickEvent())
    }

    private fun trackRetireEvent() {
        mixpanelLogger.track(benefitsEventFactory.retireClickEvent())
    }

    private fun trackStockBackEvent() {
        mixpanelLogger.track(benefitsEventFactory.stockBackClickEvent())
    }

    private fun trackMetalCardEvent() {
        mixpanelLogger.track(benefitsEventFactory.metalCardClickEvent())
    }

    private fun trackScreenView() {
        mixpanelLogger.track(benefitsEventFactory.screenViewEvent())
    }

    /**
     * Cells are built in a fixed order: header, subscription cell with its manage action, then
     * tier benefits. For "GROWTH_WITH_CONTENT" that gives header, subscription cell and the basic
     * benefit cells; for "PREMIUM_NINE" the premium cells replace the basic ones.
     */
    internal fun makeViewModels(subscription: PlatformTierSubscription) {
        val viewModels = mutableListOf<Any>()
        viewModels.add(cellFactory.createHeader())
        viewModels.add(
            cellFactory.createSubscriptionCell(
                subscription = subscription,
                manageSubscriptionClicked = this::onManageSubscriptionClicked,
            ),
        )
        // A type string with no TierTypes constant throws here, before setCells, so the view
        // receives no cells for that response.
        when (TierTypes.valueOf(subscription.type.type)) {
            TierTypes.BASIC_THREE,
            TierTypes.GROWTH_WITH_CONTENT -> {
                viewModels.addAll(
                    cellFactory.createBasicBenefitCells(
                        retireClicked = ::onRetireClick,
                        custodialClicked = ::onCustodialClick,
                        autoStashClicked = ::onAutoStashClick,
                        stockBackClicked = ::onStockBackClick,
                        bankClicked = ::onBankClick,
                        investClicked = ::onInvestClick,
                        partitionsClicked = ::onPartitionsClick,
                        metalCardClicked = ::onMetalCardClick,
                        marketInsightsClicked = ::onMarketInsightsClick,
                        onUrlClicked = ::onUrlClicked,
                    ),
                )
            }

            // Premium tiers get the same set of handlers as the basic tiers; only the cell factory
            // method differs.
            TierTypes.PREMIUM_NINE,
            TierTypes.PREMIUM_WITH_CONTENT -> {
                viewModels.addAll(
                    cellFactory.createPremiumBenefitCells(
                        retireClicked = ::onRetireClick,
                        custodialClicked = ::onCustodialClick,
                        autoStashClicked = ::onAutoStashClick,
                        stockBackClicked = ::onStockBackClick,
                        bankClicked = ::onBankClick,
                        investClicked = ::onInvestClick,
                        partitionsClicked = ::onPartitionsClick,
                        metalCardClicked = ::onMetalCardClick,
                        marketInsightsClicked = ::onMarketInsightsClick,
                        onUrlClicked = ::onUrlClicked,
                    ),
                )
            }

            else -> {}
        }
        view.setCells(viewModels)
    }

    internal fun onAutoStashClick() {
        // Builds the auto-invest page with no tradeKeySerial and wraps it in a home route with
        // gearIsVisible left null before navigating.
        val page = autoStashPageFactory.create(tradeKeySerial = null)
        val record = homeRouteFactory.createAutoStashRoute(page, gearIsVisible = null)
        view.navigateToHome(record)
        trackAutoStashEvent()
    }

    internal fun onBankClick() {
        // Navigation to the bank goes straight through the view, with no availability check, and
        // the click is always tracked.
        view.navigateToBank()
        trackBankEvent()
    }
}
