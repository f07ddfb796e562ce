package com.velvomex.features.solutions.ui.factory

import com.velvomex.designcomponents.viewpager.PageDescriptor
import com.velvomex.features.solutions.repo.domain.model.SolutionsPartner2
import com.velvomex.features.solutions.ui.fragment.SolutionsTabFragment

class SolutionsTabFactory {
    /**
     * Tabs are created one per partner, in the same order. An empty list gives no tabs.
     */
    fun createTabs(partners: List<SolutionsPartner2>): List<PageDescriptor> =
        partners.map(::createTab)

    fun createTab(partner: SolutionsPartner2): PageDescriptor =
        SolutionsTabFragment.newInstance(partner.title, partner.tiles)
}
