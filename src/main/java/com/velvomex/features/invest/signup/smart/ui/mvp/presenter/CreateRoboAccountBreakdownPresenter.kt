/*
 * Runs the portfolio breakdown step of the robo account signup. onStart sets the toolbar and step,
 * starts two separate loads (strategy config and eligibility tier) and logs a screen view; each
 * load runs through viewUtils.executeWithProgress on the default dispatcher. The strategy result
 * fills the main list and is cached for the "why these investments" action. The tier result only
 * decides whether the bottom items carry a disclosure. Clicks hand navigation to the flow and log
 * an analytics event tagged PortfolioBreakdown, so attachView must run before onStart touches the
 * view.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.brokerage.model.RiskLevel
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.features.invest.signup.smart.SmartSignupRawIds
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.invest.signup.smart.domain.repository.SmartSignupRepository
import com.velvomex.features.invest.signup.smart.ui.factory.CreateRoboAccountModelFactory
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAccountBreakdownView
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.SmartSignupBaseView
import com.velvomex.features.invest.signup.smart.ui.mvp.flow.CreateRoboAccountFlow
import com.velvomex.mobile.shared.analytics.mixpanel.invest.CreateRoboAccountEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.CreateRoboScreen
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CreateRoboAccountBreakdownPresenter(
    private val factory: CreateRoboAccountModelFactory,
    private val flow: CreateRoboAccountFlow,
    private val portfolioRepository: SmartSignupRepository,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val mixpanelLogger: MixpanelLogger,
    private val createRoboAccountEventFactory: CreateRoboAccountEventFactory,
    private val dispatcherProvider: DispatcherProvider,
) : SmartSignupBaseView() {
    /**
     * The view delegate is registered with this holder, and onStop resets it.
     */
    private val disposable = DelegateHolder()
    internal var view: RoboAccountBreakdownView by LateInitProperty(disposable)
    /**
     * Stays null until the strategy fetch succeeds, so a "why these investments" tap before then
     * only logs the event.
     */
    private var portfolioStrategy: PortfolioStrategy2? = null
    /**
     * Kept so that a repeat call, such as a retry from the error alert or another onStart, cancels
     * the request still running before it starts a new one.
     */
    private var portfolioStrategyJob: Job? = null
    private var platformTierJob: Job? = null

    /**
     * Both fetches are launched without waiting on each other, so the strategy list and the bottom
     * items can arrive in either order.
     */
    override fun onStart() {
        setupToolbar()
        getUserPortfolioStrategyData()
        getActivePlatformTierData()
        trackScreenView()
    }

    override fun onStop() {
        disposable.reset()
    }

    fun attachView(view: RoboAccountBreakdownView) {
        this.view = view
    }

    internal fun setupToolbar() {
        view.onEvent(toolbarBinderFactory.makeFlatIconAppBar(NavigationIcon.BACK))
        view.showStep(SmartSignupRawIds.smartSignupRaw)
    }

    /**
     * Leaving the screen is logged with the "not now" event, not a plain back event.
     */
    fun onBackClick() {
        flow.onDismiss()
        trackBackClick()
    }

    internal fun onContinueClick() {
        flow.onPrimaryCtaClicked()
        trackContinueClick()
    }

    internal fun onWhyTheseInvestmentsClick() {
        portfolioStrategy?.let {
            flow.showStrategy(it)
        }
        trackWhyTheseInvestmentsClick()
    }

    internal fun onDisclosuresClick() {
        view.setLayout(factory.createRiskInfoBottomSheet())
    }

    internal fun onBreakdownDescriptionClick(riskLevel: RiskLevel) {
        view.setLayout(factory.createRiskBottomSheet(riskLevel))
    }

    internal fun getUserPortfolioStrategyData() {
        // Cancelling first stops an older response from rendering or alerting after a newer
        // request has started.
        portfolioStrategyJob?.cancel()
        portfolioStrategyJob = scope.launch {
            val result = viewUtils.executeWithProgress(
                block = {
                    portfolioRepository.fetchConfig()
                },
                view = view,
                context = dispatcherProvider.defaultDispatcher,
            )
            // Right carries the strategy to render, and Left carries the error details shown in
            // the alert.
            when (result) {
                is Either.Right -> onGetPortfolioStrategySuccess(result.value)
                is Either.Left -> onGetPortfolioStrategyFailure(result.value)
            }
        }
    }

    internal fun getActivePlatformTierData() {
        platformTierJob?.cancel()
        platformTierJob = scope.launch {
            val result = viewUtils.executeWithProgress(
                block = {
                    portfolioRepository.fetchEligibility()
                },
                view = view,
                context = dispatcherProvider.defaultDispatcher,
            )
            when (result) {
                is Either.Right -> onActivePlatformTierDataSuccess(result.value)
                // Without a tier the bottom items are still shown, with the disclosure
                is Either.Left -> onActivePlatformTierDataSuccess()
            }
        }
    }

    internal fun onActivePlatformTierDataSuccess(tier: PlatformTier? = null) {
        // The `== true` turns a null tier or null productTypes into false. For example, a tier
        // whose productTypes include RoboBrokerage gives isRoboFunded true, so no disclosure is
        // shown; a failed fetch passes null, so the disclosure is shown.
        val isRoboFunded = tier?.productTypes?.contains(ProductTypes.FundedAccount.RoboBrokerage) == true
        val showDisclosure = !isRoboFunded
        view.updateItems(
            factory.createBottomItems(showDisclosure, ::onContinueClick, ::onWhyTheseInvestmentsClick, ::onDisclosuresClick),
        )
    }

    /**
     * Tapping OK calls getUserPortfolioStrategyData again, so the alert doubles as a retry.
     */
    internal fun onGetPortfolioStrategyFailure(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsAlert(
                errors = errors,
                okListener = ::getUserPortfolioStrategyData,
            ),
        )
    }

    /**
     * The strategy is stored before rendering so onWhyTheseInvestmentsClick can pass the same
     * object to the flow.
     */
    internal fun onGetPortfolioStrategySuccess(response: PortfolioStrategy2) {
        portfolioStrategy = response
        view.showItems(
            factory.createStrategyItems(
                strategy = response,
                onBreakdownDescriptionClickListener = ::onBreakdownDescriptionClick,
            ),
        )
    }

    /**
     * Each tracking method sends one event built for the PortfolioBreakdown screen, and they
     * differ only in the event builder they use.
     */
    internal fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildRoboScreenEvent(
                CreateRoboScreen.PortfolioBreakdown,
            ),
        )
    }

    internal fun trackContinueClick() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildRoboScreenCtaEvent(
                CreateRoboScreen.PortfolioBreakdown,
            ),
        )
    }

    internal fun trackBackClick() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildRoboScreenNotNowEvent(
                CreateRoboScreen.PortfolioBreakdown,
            ),
        )
    }

    /**
     * Logged on every tap, even when no strategy has loaded yet and nothing was shown.
     */
    internal fun trackWhyTheseInvestmentsClick() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildRoboScreenSecondaryCtaEvent(
                CreateRoboScreen.PortfolioBreakdown,
            ),
        )
    }
}
