/*
 * Turns the presenter's navigation calls into fragment transactions on FragmentNavigator, and
 * every transaction targets the IdResources.p container. Control runs from UI callbacks such as
 * onBrowseTabSelected into DiscoverFlowPresenter, which calls back into the matching show or apply
 * method here. onCreate attaches this view to the presenter and starts it, and onPause calls the
 * presenter's onDestroy and then onStop. The tab and detail screens use showFragment, while the
 * all-investments and bookmark screens use replaceFragment.
 */
package com.velvomex.features.invest.discover.ui.mvp.flowview

import com.velvomex.base.resources.IdResources
import com.velvomex.features.invest.discover.domain.model.CategoryId2
import com.velvomex.features.invest.discover.domain.model.InvestmentCategoryId
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId2
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey
import com.velvomex.features.invest.discover.model.BrowseTabType
import com.velvomex.features.invest.discover.ui.fragment.AllInvestmentFragment
import com.velvomex.features.invest.discover.ui.fragment.BrowseBookmarkFragment
import com.velvomex.features.invest.discover.ui.fragment.BrowseCategoryDetailFragment
import com.velvomex.features.invest.discover.ui.fragment.BrowseCollectionDetailFragment
import com.velvomex.features.invest.discover.ui.fragment.DiscoverFragment
import com.velvomex.features.invest.discover.ui.mvp.contract.InvestmentFilterView
import com.velvomex.features.invest.discover.ui.mvp.flow.DiscoverFlowPresenter
import com.velvomex.ui.activity.util.FragmentNavigator

/**
 * View implementation of [InvestmentFilterView].
 *
 * Handles the navigation between the Discover screens.
 */
internal class DiscoverFlowViewImpl(
    private val flow: DiscoverFlowPresenter,
    private val fragmentTransactionManager: FragmentNavigator,
) : InvestmentFilterView {

    /**
     * Does not navigate directly: the presenter calls showTab back on this view with the same
     * type.
     */
    fun onBrowseTabSelected(type: BrowseTabType?) = flow.openBrowseTab(type)

    override fun onCreate() {
        // Attaching comes before onStart, so the presenter's view property is set before any
        // navigation call reads it.
        flow.attachView(this)

        flow.onStart()
    }

    override fun onPause() {
        // The presenter's onDestroy is empty; its onStop then resets the delegate holder that
        // backs its view property.
        flow.onDestroy()

        flow.onStop()
    }

    /**
     * Builds the fragment from an InvestmentCategoryId via newInstanceByUuid, unlike
     * showInvestment, which uses a CategoryId2. The caller chooses the back-stack flag.
     */
    fun openCategoryDetail(categoryId: InvestmentCategoryId, addToBackStack: Boolean) {
        fragmentTransactionManager.showFragment(
            IdResources.p,
            BrowseCategoryDetailFragment.newInstanceByUuid(categoryId),
            BrowseCategoryDetailFragment.TAG,
            addToBackStack,
        )
    }

    /**
     * Passes false as addToBackStack, so switching tabs adds no back-stack entry.
     */
    override fun showTab(type: BrowseTabType?) {
        fragmentTransactionManager.showFragment(
            IdResources.p,
            DiscoverFragment.newInstance(type),
            DiscoverFragment.TAG,
            false,
        )
    }

    /**
     * Always adds the category detail to the back stack.
     */
    override fun showInvestment(categoryId: CategoryId2) {
        fragmentTransactionManager.showFragment(
            IdResources.p,
            BrowseCategoryDetailFragment.newInstance(categoryId),
            BrowseCategoryDetailFragment.TAG,
            true,
        )
    }

    /**
     * Uses replaceFragment rather than showFragment, and adds the transaction to the back stack.
     */
    override fun applyFilter(investmentType: InvestmentFilterKey) {
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            AllInvestmentFragment.newInstance(investmentType),
            AllInvestmentFragment.tag,
            true
        )
    }

    override fun showFilterSheet() {
        fragmentTransactionManager.replaceFragment(
            IdResources.p,
            BrowseBookmarkFragment.newInstance(),
            BrowseBookmarkFragment.tag,
            true
        )
    }

    /**
     * DiscoverFlowPresenter.openCollection calls this with addToBackStack set to true.
     */
    override fun showSortOrder(investmentId: InvestmentCollectionId2, addToBackStack: Boolean) {
        fragmentTransactionManager.showFragment(
            IdResources.p,
            BrowseCollectionDetailFragment.newInstance(investmentId),
            BrowseCollectionDetailFragment.TAG,
            addToBackStack
        )
    }
}
