/*
 * Builds the two pager pages of the discover categories screen, each made by
 * DiscoverCategoriesFragment.newInstance from a tab supplied by BrowseTabProvider and the matching
 * slice of BrowseHome2.
 */
package com.velvomex.features.invest.discover.ui.factory

import com.velvomex.designcomponents.viewpager.PageDescriptor
import com.velvomex.features.invest.discover.domain.model.BrowseHome2
import com.velvomex.features.invest.discover.integration.factory.BrowseTabProvider
import com.velvomex.features.invest.discover.ui.fragment.DiscoverCategoriesFragment

/**
 * Factory for creating [PageDescriptor]s for investment categories.
 */
class CategoryPagesFactory(
    private val categoryFactory: BrowseTabProvider,
) {
    fun buildPages(browseHome: BrowseHome2): List<PageDescriptor> {
        // Page order is fixed: the ETF page comes first with the etf slice, and the stocks page
        // comes second with the company slice.
        return listOf(
            DiscoverCategoriesFragment.newInstance(categoryFactory.etfsTab(), browseHome.etf),
            DiscoverCategoriesFragment.newInstance(categoryFactory.stocksTab(), browseHome.company),
        )
    }
}
