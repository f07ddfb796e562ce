/*
 * Shows the asset-class breakdown of a bound portfolio strategy. When a security cell is tapped,
 * it fetches a company list for that security and opens a bottom sheet. bindStrategy and
 * attachView must both run before onStart, because setUpViews reads the lateinit strategy and
 * every step reads view. Each tap launches a coroutine in presenterScope. The single securityJob
 * field tracks that coroutine and is cancelled before the next launch. Either result opens a
 * sheet: a Left shows the security without companies, and a Right passes the returned list.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.presenter

import com.velvomex.features.invest.portfolio.domain.models.AssetClassSecurity2
import com.velvomex.features.invest.portfolio.domain.models.PortfolioStrategy2
import com.velvomex.features.invest.signup.smart.domain.models.Company2
import com.velvomex.features.invest.signup.smart.domain.repository.SmartSignupRepository
import com.velvomex.features.invest.signup.smart.ui.factory.AssetClassCellFactory
import com.velvomex.features.invest.signup.smart.ui.factory.SecurityInfoCellFactory
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.RoboAssetBreakdownView
import com.velvomex.features.invest.signup.smart.ui.mvp.contract.SmartSignupBasePresenter
import com.velvomex.mobile.shared.analytics.mixpanel.invest.CreateRoboAccountEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.CreateRoboScreen
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.coroutine.DispatcherProvider
import arrow.core.Either
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CreateRoboAssetBreakdownPresenter(
    private val factory: AssetClassCellFactory,
    private val portfolioRepository: SmartSignupRepository,
    private val portfolioStrategyFactory: SecurityInfoCellFactory,
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val viewUtils: ViewUtils,
    private val createRoboAccountEventFactory: CreateRoboAccountEventFactory,
    private val dispatcherProvider: DispatcherProvider,
) : SmartSignupBasePresenter() {

    private val disposables = DelegateHolder()
    internal var view: RoboAssetBreakdownView by LateInitProperty(disposables)
    /**
     * Holds the most recently launched lookup; it is null until the first tap.
     */
    private var securityJob: Job? = null
    /**
     * Reading this before bindStrategy throws UninitializedPropertyAccessException, so onStart
     * depends on bindStrategy having been called.
     */
    internal lateinit var strategy: PortfolioStrategy2

    fun attachView(view: RoboAssetBreakdownView) {
        this.view = view
    }

    override fun onStart() {
        setupToolbar()
        setUpViews()
        trackScreenViewed()
    }

    override fun onStop() {
        // Resets the holder passed to the view delegate.
        disposables.reset()
    }

    fun bindStrategy(strategy: PortfolioStrategy2) {
        this.strategy = strategy
    }

    /**
     * Cell taps route through here into the cancellable lookup below.
     */
    internal fun onSecurityClick(security: AssetClassSecurity2) {
        getSecurityTopCompanies(security)
    }

    // Cancels any pending lookup so only the latest tapped security is shown.
    internal fun getSecurityTopCompanies(security: AssetClassSecurity2) {
        // Suppose A is tapped and then B while A is still suspended: A's job is cancelled and only
        // B's sheet opens.
        securityJob?.cancel()
        securityJob = presenterScope.launch {
            // executeWithProgress runs the repository call with the security id and a fixed 5 on
            // the default dispatcher, and receives view for progress display. The when covers both
            // Either branches, so a sheet opens even on failure.
            when (val result = viewUtils.executeWithProgress(
                { portfolioRepository.submitSignup(security.id, 5) },
                view,
                dispatcherProvider.defaultDispatcher,
            )) {
                is Either.Left -> showSecurityBreakdown(security)
                is Either.Right -> showSecurityBreakdown(security, result.value)
            }
        }
    }

    internal fun setUpViews() {
        // Each cell receives the onSecurityClick reference, which ties cell taps to
        // getSecurityTopCompanies.
        view.showItems(
            factory.buildCells(
                strategy.assetClasses,
                ::onSecurityClick,
            ),
        )
    }

    /**
     * topCompanies defaults to null, which is what the Left branch relies on when it passes only
     * the security.
     */
    internal fun showSecurityBreakdown(
        security: AssetClassSecurity2,
        topCompanies: List<Company2>? = null,
    ) {
        view.setLayout(
            portfolioStrategyFactory.createSecurityBottomSheet(security, topCompanies),
        )
    }

    internal fun setupToolbar() {
        // Uses a flat app bar with a back icon and, unlike the value-prop screen, shows no step
        // indicator.
        view.onEvent(toolbarBinderFactory.makeFlatIconAppBar(NavigationIcon.BACK))
    }

    internal fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(
            createRoboAccountEventFactory.buildRoboScreenEvent(CreateRoboScreen.AssetAllocationBreakdown),
        )
    }

    companion object
}
