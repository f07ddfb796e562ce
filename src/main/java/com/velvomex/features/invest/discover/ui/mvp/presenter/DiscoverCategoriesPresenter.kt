/*
 * Builds the browse-by-category screen. onStart sets a back-arrow toolbar, then asks the cell
 * factory for cells and passes this presenter's click handlers as callbacks. Tile and "view all"
 * clicks log an analytics event and route through the flow presenter. tab and investment are
 * lateinit, so bindTab and bindInvestment must run before onStart or setViewModels, and attachView
 * must run before any view call. Dismissing the smart banner stores that choice in user
 * preferences and rebuilds the cells, so the banner drops out on the rerender.
 */
package com.velvomex.features.invest.discover.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.analytics.BrowseEventFactory
import com.velvomex.features.invest.discover.domain.model.BrowseInvestmentData2
import com.velvomex.features.invest.discover.domain.model.CategoryId2
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId2
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey
import com.velvomex.features.invest.discover.domain.model.DiscoverItem
import com.velvomex.features.invest.discover.model.BrowseTabType
import com.velvomex.features.invest.discover.ui.factory.DiscoverCellFactory
import com.velvomex.features.invest.discover.ui.mvp.contract.DiscoverCategoryActionSheetView
import com.velvomex.features.invest.discover.ui.mvp.flow.DiscoverFlowPresenter
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory

class DiscoverCategoriesPresenter(
    private val discoverFactory: DiscoverCellFactory,
    private val flow: DiscoverFlowPresenter,
    private val browseEventFactory: BrowseEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val userPreferences: UserPreferences,
    private val accountsManager: InvestAccountsStore,
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory
) : BasePresenter {

    /**
     * Backs the view delegate; onStop resets it, so the view is bound again through attachView
     * between stops and starts.
     */
    private val viewStore = DelegateHolder()

    internal var view: DiscoverCategoryActionSheetView by LateInitProperty(viewStore)

    lateinit var tab: BrowseTabType

    lateinit var investment: BrowseInvestmentData2

    fun attachView(view: DiscoverCategoryActionSheetView) {
        this.view = view
    }

    fun logCompanyTileClick(title: String) {
        mixpanelLogger.trackAnalyticsEvent(browseEventFactory.categoryTap(title))
    }

    fun logEtfTileClick(title: String) {
        mixpanelLogger.trackAnalyticsEvent(browseEventFactory.collectionTap(title))
    }

    internal fun onDismissSmartBannerClick() {
        userPreferences.isSmartValuePropDismissed = true
        setViewModels()
    }

    internal fun onSmartBannerCtaClick() {
        view.showDetails()
    }

    /**
     * Used as the tile callback handed to the cell factory; title is only used for the analytics
     * event.
     */
    internal fun onTileClick(id: DiscoverItem, title: String) {
        // Only these two item kinds act; any other DiscoverItem does nothing, with no navigation
        // and no event.
        when (id) {
            is InvestmentCollectionId2 -> {
                // Forwards a new collection id built from the tile's raw id rather than the tile
                // item itself.
                flow.openCollection(InvestmentCollectionId2(id.id))
                logEtfTileClick(title)
            }
            is CategoryId2 -> {
                flow.openCategory(id)
                logCompanyTileClick(title)
            }
        }
    }

    internal fun onViewAllCompaniesClick() {
        mixpanelLogger.trackAnalyticsEvent(browseEventFactory.viewAllStocksTap())
        flow.openAllInvestments(InvestmentFilterKey.STOCK)
    }

    internal fun onViewAllEtfsClick() {
        mixpanelLogger.trackAnalyticsEvent(browseEventFactory.viewAllEtfsTap())
        flow.openAllInvestments(InvestmentFilterKey.ETF)
    }

    fun bindInvestment(investment: BrowseInvestmentData2) {
        this.investment = investment
    }

    fun bindTab(tab: BrowseTabType) {
        this.tab = tab
    }

    /**
     * Also called after the banner is dismissed, so it must rebuild the whole cell list from
     * current state each time.
     */
    fun setViewModels() {
        // The banner is shown only on the ETFS and STOCKS tabs, and only if the user has no
        // ROBO_PERSONAL_BROKERAGE account and has not dismissed it. For example, on STOCKS with no
        // such account it shows, but once dismissed the preference makes this false.
        val showSmartBanner = when (tab) {
            BrowseTabType.ETFS,
            BrowseTabType.STOCKS -> {
                val accountHasTpb =
                    accountsManager.hasAccountOfType(StashAccountType.ROBO_PERSONAL_BROKERAGE)
                !accountHasTpb && !userPreferences.isSmartValuePropDismissed
            }
            else -> false
        }

        view.showItems(
            discoverFactory.buildDiscoverCells(
                showSmartBanner,
                investment,
                ::onTileClick,
                ::onViewAllCompaniesClick,
                ::onViewAllEtfsClick,
                ::onSmartBannerCtaClick,
                ::onDismissSmartBannerClick
            )
        )
    }

    override fun onStart() {
        // The toolbar title comes from a string resource, and the toolbar is sent before the cells
        // are built.
        view.onEvent(toolbarBinderFactory.makeToolbar(resources.getString(DiscoverStringIds.browse_by_category), NavigationIcon.BACK))
        setViewModels()
    }

    override fun onDestroy() {
        /* no-op */
    }

    override fun onStop() {
        viewStore.reset()
    }
}
