/*
 * Drives the invest discover screen: on start it sets up the toolbar, logs view events, loads the
 * browse home asynchronously and picks the layout variant. The repository result arrives as an
 * Either. A Right is turned into category pages and shown, and then any tab stored through
 * setSelectedTab is selected. A Left shows an alert whose retry action reruns the load. Click
 * handlers log analytics through Mixpanel or Braze before they update the view or hand navigation
 * to the flow presenter.
 */
package com.velvomex.features.invest.discover.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.features.ai.chat.util.AiChatExperimentChecker
import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory
import com.velvomex.features.invest.discover.DiscoverRawIds
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.analytics.BrowseEventFactory
import com.velvomex.features.invest.discover.domain.model.BrowseHome2
import com.velvomex.features.invest.discover.domain.repository.DiscoverRepository
import com.velvomex.features.invest.discover.model.BrowseTabType
import com.velvomex.features.invest.discover.ui.factory.CategoryPagesFactory
import com.velvomex.features.invest.discover.ui.mvp.contract.DiscoverView
import com.velvomex.features.invest.discover.ui.mvp.contract.DiscoverPresenterBase
import com.velvomex.features.invest.discover.ui.mvp.flow.DiscoverFlowPresenter
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.investmentcard.InvestmentCardEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.executeWithProgress
import kotlinx.coroutines.launch

class DiscoverPresenter(
    private val discoveryRepository: DiscoverRepository,
    private val discoverPagesFactory: CategoryPagesFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val brazeLogger: BrazeAnalyticsListener,
    private val flow: DiscoverFlowPresenter,
    private val investmentCardEventFactory: InvestmentCardEventFactory,
    private val alertModelFactory: AlertModelFactory,
    private val browseEventFactory: BrowseEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val chatExperiment: AiChatExperimentChecker,
    private val aiChatExperimentEventFactory: AiChatExperimentEventFactory
) : DiscoverPresenterBase() {

    private val disposables = DelegateHolder()

    /**
     * The property is delegated to LateInitProperty, which is tied to disposables, so attachView
     * must run before onStart first touches the view.
     */
    internal var view: DiscoverView by LateInitProperty(disposables)

    // Tab to select once the browse home has been shown
    private var selectedTab: BrowseTabType? = null

    fun attachView(view: DiscoverView) {
        this.view = view
    }

    /**
     * These steps run in this order on every start. The load is only launched and returns at once,
     * so setupLayoutVariant runs before the browse home arrives.
     */
    override fun onStart() {
        setupToolbar()
        trackStocksView()
        loadBrowseHome()
        setupLayoutVariant()
    }

    override fun onStop() {
        disposables.reset()
    }

    internal fun loadBrowseHome() {
        scope.launch {
            // Wraps the repository call so the view shows progress while it runs. The Either it
            // returns is then handled on the same coroutine.
            val result = view.executeWithProgress {
                discoveryRepository.getBookmarks()
            }
            handleBrowseHomeResult(result)
        }
    }

    fun onSearchBarClick() {
        view.showTitle("Invest")
        mixpanelLogger.trackAnalyticsEvent(browseEventFactory.searchTap())
    }

    fun onChatClick() {
        mixpanelLogger.trackAnalyticsEvent(browseEventFactory.browseHomeBookmarkTap())
        flow.openBookmarks()
    }

    fun onChatEntryClick() {
        mixpanelLogger.trackAnalyticsEvent(aiChatExperimentEventFactory.createChatEntryEvent("invest discover"))
        view.showMessage("invest discover")
    }

    /**
     * Only the ETF and stock tab positions log a Braze screen event; any other position does
     * nothing.
     */
    fun onTabSelected(tabPosition: Int) {
        if (tabPosition == BrowseTabType.ETFS.position) {
            brazeLogger.attachListener(investmentCardEventFactory.investmentEtfScreenViewed())
        } else if (tabPosition == BrowseTabType.STOCKS.position) {
            brazeLogger.attachListener(investmentCardEventFactory.investmentStockScreenViewed())
        }
    }

    fun handleBrowseHomeResult(response: Either<List<ErrorDetail>, BrowseHome2>) =
        when (response) {
            is Either.Right -> showBrowseHome(browseHome = response.value)
            is Either.Left -> onBrowseHomeError(errors = response.value)
        }

    /**
     * Retry calls loadBrowseHome again, so repeated failures keep bringing back this alert. Cancel
     * hands control to view.retry().
     */
    private fun onBrowseHomeError(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::loadBrowseHome,
                cancelListener = ::onCancelClick
            )
        )
    }

    internal fun onCancelClick() {
        view.retry()
    }

    fun showBrowseHome(browseHome: BrowseHome2) {
        trackScreenView()
        val pages = discoverPagesFactory.buildPages(browseHome)
        view.showCategories(pages)
        // The tab is applied only after the pages exist. A tab set after the load has finished is
        // not shown until the next successful load.
        selectedTab?.let { tab -> view.showTab(tab) }
    }

    /**
     * Call this before the browse home finishes loading; passing null clears any pending tab.
     */
    fun setSelectedTab(tab: BrowseTabType?) {
        selectedTab = tab
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(browseEventFactory.browseHomeLoadView())
    }

    fun trackStocksView() {
        mixpanelLogger.trackAnalyticsEvent(browseEventFactory.browseHomeView())
        brazeLogger.attachListener(investmentCardEventFactory.investmentStockScreenViewed())
    }

    fun setupLayoutVariant() {
        // The experiment is checked on each start, so the variant can change from one start to the
        // next.
        if (chatExperiment.isAiChatEnabled("invest discover")) {
            view.showPosition(DiscoverRawIds.aiChatVariant)
        } else {
            view.showPosition(DiscoverRawIds.defaultVariant)
        }
    }

    fun setupToolbar() {
        view.onEvent(
            toolbarBinderFactory.makeToolbar(
                title = resources.getString(DiscoverStringIds.toolbarTitle),
                icon = NavigationIcon.BACK,
            )
        )
        // Wires the view's retry action to onSearchBarClick, which sets the title and logs a
        // search tap.
        view.showRetryAction(::onSearchBarClick)
    }

    companion object
}
