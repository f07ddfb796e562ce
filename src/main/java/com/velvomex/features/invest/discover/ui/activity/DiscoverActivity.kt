/*
 * Hosts the discover browse flow: onCreate reads optional collection, category and tab selections
 * from the launching intent and hands them to the presenter, then starts the flow view and
 * attaches itself. The presenter drives the screen through the BrowseTabView callbacks. Each
 * callback forwards to the injected flow view, which opens the matching tab, category detail or
 * sort order content.
 */
package com.velvomex.features.invest.discover.ui.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.invest.discover.domain.model.InvestmentCategoryId
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId2
import com.velvomex.features.invest.discover.integration.mapper.InvestmentCollectionIdMapper
import com.velvomex.features.invest.discover.integration.mapper.RouterModelMapper
import com.velvomex.features.invest.discover.model.BrowseTabType
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseTabView
import com.velvomex.features.invest.discover.ui.mvp.flowview.DiscoverFlowViewImpl
import com.velvomex.features.invest.discover.ui.mvp.presenter.DiscoverActivityPresenter
import com.velvomex.router.AppRouter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiscoverActivity : HiltDiscoverActivity(), BrowseTabView {

    @Inject
    lateinit var presenter: DiscoverActivityPresenter

    @Inject
    lateinit var investmentCollectionIdMapper: InvestmentCollectionIdMapper

    @Inject
    lateinit var investmentCategoryIdMapper: RouterModelMapper

    @Inject
    lateinit var router: AppRouter

    @Inject
    internal lateinit var flowView: DiscoverFlowViewImpl

    private val toolbar: Toolbar by lazyView(id = IdResources.toolbar)

    /**
     * Passes addToBackStack false, so the category detail is not added as a back-stack entry.
     */
    override fun showTabContent(categoryId: InvestmentCategoryId) {

        flowView.openCategoryDetail(categoryId = categoryId, addToBackStack = false)
    }

    override fun showTab(page: BrowseTabType?) {
        flowView.onBrowseTabSelected(type = page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activityWithToolbar)

        setSupportActionBar(toolbar)
        // The toolbar title is turned off, while the navigation icon is set just below.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        // Each extra is optional and independent of the others; a present collection extra is cast
        // to the router's InvestmentCollectionId2 and mapped to the domain id before the presenter
        // receives it.
        if (intent.hasExtra("collection_uuid")) {
            val bundle = intent.getParcelableExtra<Parcelable>("collection_uuid")!!
            val routerCollectionId = bundle as com.velvomex.router.domain.model.InvestmentCollectionId2
            presenter.selectCollection(collectionId = investmentCollectionIdMapper.routerToDomain(routerCollectionId))
        }
        if (intent.hasExtra("category_uuid")) {
            val bundle = intent.getParcelableExtra<Parcelable>("category_uuid")!!
            val routerCategoryId = bundle as com.velvomex.router.domain.model.InvestmentCategoryId
            presenter.selectCategory(categoryId = investmentCategoryIdMapper.toDomain(routerCategoryId))
        }
        if (intent.hasExtra("selected_tab")) {
            // The tab string is passed on as given and is not checked against BrowseTabType keys
            // here.
            val tab = intent.getStringExtra("selected_tab")
            presenter.selectTab(tab = tab!!)
        }

        flowView.onCreate()

        // Selections are handed over before attachView and onStart, so the presenter already holds
        // them when it starts.
        presenter.attachView(view = this)
        presenter.onStart()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }

    /**
     * Like showTabContent, shows the sort order for the collection without adding a back-stack
     * entry.
     */
    override fun showFilter(collectionId: InvestmentCollectionId2) {
        flowView.showSortOrder(collectionId, addToBackStack = false)
    }
}
