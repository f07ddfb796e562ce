/*
 * Builds the two browse-tab categories, each pairing a fixed BrowseTabType with a title read from
 * the injected Resources at the moment the method is called.
 */
package com.velvomex.features.invest.discover.integration.factory

import android.content.res.Resources
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.domain.model.InvestmentCategory2
import com.velvomex.features.invest.discover.model.BrowseTabType

/**
 * Provides the browse tabs for the invest discover screen.
 */
class BrowseTabProvider(private val resources: Resources) {

    /**
     * A new object is built on every call, so the title follows whatever resources are current at
     * that time.
     */
    fun stocksTab(): InvestmentCategory2 = InvestmentCategory2(
        tabType = BrowseTabType.STOCKS,
        title = resources.getString(DiscoverStringIds.stocksTabTitle)
    )

    fun etfsTab(): InvestmentCategory2 = InvestmentCategory2(
        tabType = BrowseTabType.ETFS,
        title = resources.getString(DiscoverStringIds.etfsTabTitle)
    )

}
