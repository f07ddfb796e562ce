/*
 * Holds the pending browse selection for the discover screen and renders it when the screen
 * starts. Callers set a tab key, a collection or a category before onStart. renderSelection then
 * shows exactly one of them: a collection wins over a category, and the tab is used only when
 * neither was set.
 */
package com.velvomex.features.invest.discover.ui.mvp.presenter

import com.velvomex.features.invest.discover.domain.model.InvestmentCategoryId
import com.velvomex.features.invest.discover.domain.model.InvestmentCollectionId2
import com.velvomex.features.invest.discover.integration.mapper.BrowseTabTypeMapper
import com.velvomex.features.invest.discover.model.BrowseTabType
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseTabContract
import com.velvomex.features.invest.discover.ui.mvp.contract.BrowseTabView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class DiscoverActivityPresenter(
    private val browseTabTypeMapper: BrowseTabTypeMapper
) : BasePresenter, BrowseTabContract {

    private val disposables = DelegateHolder()

    internal var view: BrowseTabView by LateInitProperty(disposables)

    lateinit var collectionId: InvestmentCollectionId2
    lateinit var categoryId: InvestmentCategoryId
    /**
     * Stays null until selectTab runs, and showTab then receives that null as is.
     */
    private var selectedTab: BrowseTabType? = null

    fun attachView(view: BrowseTabView) {
        this.view = view
    }

    override fun onStart() {
        renderSelection()
    }

    override fun onDestroy() {
        // no-op
    }

    override fun onStop() {
        disposables.reset()
    }

    fun selectTab(tab: String) {
        selectedTab = browseTabTypeMapper.fromKey(tab)
    }

    fun selectCollection(collectionId: InvestmentCollectionId2) {
        this.collectionId = collectionId
    }

    fun selectCategory(categoryId: InvestmentCategoryId) {
        this.categoryId = categoryId
    }

    fun renderSelection() {
        // The checks run in order, so once selectCollection has run the category is ignored. The
        // lateinit fields are never cleared, so a selection lasts for the presenter's lifetime.
        when {
            this::collectionId.isInitialized -> view.showFilter(collectionId)
            this::categoryId.isInitialized -> view.showTabContent(categoryId)
            else -> view.showTab(selectedTab)
        }
    }
}
