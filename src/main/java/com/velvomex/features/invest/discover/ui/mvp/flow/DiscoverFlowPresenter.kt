/*
 * Relays Discover navigation requests to an attached InvestmentFilterView. Each open method makes
 * exactly one call on view, and view is stored through a LateInitProperty backed by
 * lifecycleHelper. DiscoverFlowViewImpl attaches itself in its onCreate, and its onPause calls
 * onDestroy and then onStop here. onStart and onDestroy have empty bodies.
 */
package com.velvomex.features.invest.discover.ui.mvp.flow

import com.velvomex.features.invest.discover.domain.model.CategoryId2
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId2
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey
import com.velvomex.features.invest.discover.model.BrowseTabType
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseTabContract
import com.velvomex.features.invest.discover.ui.mvp.contract.InvestmentFilterView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

/**
 * Presenter for [InvestmentFilterView]. Forwards the navigation requests of the
 * Discover flow to the view.
 */
class DiscoverFlowPresenter(
    private val flowCompleteListener: BrowseTabContract,
) : BasePresenter {

    private val lifecycleHelper: DelegateHolder = DelegateHolder()
    /**
     * Every open method reads this, so attachView is expected to have run first.
     */
    internal var view: InvestmentFilterView by LateInitProperty(lifecycleHelper)

    override fun onStart() {}

    override fun onStop() {
        // Resets the holder that backs the view delegate.
        lifecycleHelper.reset()
    }

    fun openCategory(categoryId: CategoryId2) {
        view.showInvestment(categoryId)
    }

    fun openCollection(investmentCollectionId: InvestmentCollectionId2) {
        // Passes true as addToBackStack, so a collection opened through the presenter is always
        // added to the back stack.
        view.showSortOrder(investmentCollectionId, true)
    }

    fun openAllInvestments(investmentType: InvestmentFilterKey) {
        view.applyFilter(investmentType)
    }

    /**
     * A null type is passed on unchanged and reaches DiscoverFragment.newInstance.
     */
    fun openBrowseTab(type: BrowseTabType?) {
        view.showTab(type)
    }

    fun openBookmarks() {
        view.showFilterSheet()
    }

    override fun onDestroy() {}

    fun attachView(view: InvestmentFilterView) {
        this.view = view
    }
}
