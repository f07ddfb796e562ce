/*
 * Builds one view-pager page per partner, in list order, from each partner's title and tiles. An
 * empty partner list gives no pages.
 */
package com.velvomex.features.solutions.ui.factory

import com.velvomex.designcomponents.viewpager.PageDescriptor
import com.velvomex.features.solutions.repo.domain.model.SolutionsPartner
import com.velvomex.features.solutions.ui.fragment.SolutionsTabFragment

class SolutionsTabFactory {
    fun createTabs(partners: List<SolutionsPartner>): List<PageDescriptor> =
        partners.map(::createTab)

    fun createTab(partner: SolutionsPartner): PageDescriptor =
        SolutionsTabFragment.createPage(partner.title, partner.tiles)
}
