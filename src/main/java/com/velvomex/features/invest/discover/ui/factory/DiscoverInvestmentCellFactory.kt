/*
 * Turns bookmarked investment cards into category card view models and groups them into two
 * collapsible sections. buildSections maps companies into the owned accordion and etfs into the
 * other accordion, with an inset divider between them, using toCells and toCell for each card.
 * formatReturn supplies each card's one-year return text. Clicks report the card's cardUuid back
 * to the caller's listener.
 */
package com.velvomex.features.invest.discover.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.model.ContentToggleCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.features.invest.common.model.ReturnTimePeriod
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.domain.model.BrowseBookmarkData2
import com.velvomex.features.invest.discover.domain.model.BrowseBookmarkedCard2
import com.velvomex.features.invest.discover.domain.model.CardUuid2
import com.velvomex.features.invest.discover.ui.viewmodel.InvestmentCardByCategoryViewModel
import com.velvomex.ui.core.extensions.setUniqueKey
import java.net.URL

class DiscoverInvestmentCellFactory(
    private val resources: Resources,
    private val investUtils: ReturnFormatter
) {
    /**
     * The card's id becomes the cell's unique key, and its imageUrl is parsed with java.net.URL,
     * which throws MalformedURLException for a string it cannot parse.
     */
    fun toCell(
        browseInvestment: BrowseBookmarkedCard2,
        clickListener: (CardUuid2) -> Unit
    ): InvestmentCardByCategoryViewModel = InvestmentCardByCategoryViewModel(
        name = browseInvestment.title,
        description = formatReturn(browseInvestment),
        returnPercent = browseInvestment.oneYearReturn,
        iconUrl = URL(browseInvestment.imageUrl),
        listener = { invokeClickListener(clickListener, browseInvestment) }
    ).also { cell -> cell.setUniqueKey(key = browseInvestment.id.id.toString()) }

    private fun invokeClickListener(
        clickListener: (CardUuid2) -> Unit,
        browseInvestment: BrowseBookmarkedCard2
    ) {
        // Reports cardUuid, not the id used as the cell key.
        clickListener(browseInvestment.cardUuid)
    }

    fun toCells(
        investments: List<BrowseBookmarkedCard2>,
        onInvestmentClick: (CardUuid2) -> Unit
    ): List<InvestmentCardByCategoryViewModel> = investments
        .map { investment -> toCell(browseInvestment = investment, clickListener = onInvestmentClick) }

    fun buildSections(
        data: BrowseBookmarkData2,
        investmentListener: (CardUuid2) -> Unit,
        accordionListener: (Boolean) -> Unit
    ): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        // stocks holds data.etfs and feeds the second accordion, the other one.
        val stocks = data.etfs
        val companies = data.companies
        val cells = stocks.let { investments ->
            toCells(
                investments = investments,
                onInvestmentClick = investmentListener
            )
        }

        // The output is always three cells: the owned accordion from companies, an inset divider,
        // then the other accordion.
        add(
            element = buildOwnedAccordion(
                cells = toCells(companies, investmentListener),
                count = companies.size,
                accordionListener = accordionListener
            )
        )
        add(element = DividerCellModel(layout = DividerViewHolder.ThemedLayouts.Inset))
        add(
            element = buildOtherAccordion(
                cells = cells,
                count = stocks.size,
                accordionListener = accordionListener
            )
        )
    }

    /**
     * contentVisible is true only when count is above zero; with 0 companies the owned section
     * gets contentVisible false and a count description filled with 0.
     */
    fun buildOwnedAccordion(
        cells: List<InvestmentCardByCategoryViewModel>,
        count: Int,
        accordionListener: (Boolean) -> Unit
    ): ContentToggleCellModel = ContentToggleCellModel(
        text = resources.getString(DiscoverStringIds.ownedAccordionTitle),
        cellModels = cells,
        contentDescription = resources.getString(DiscoverStringIds.accordionCount, count.toString()),
        contentVisible = hasItems(count = count),
        onToggle = accordionListener
    )

    /**
     * Same as buildOwnedAccordion but titled with otherAccordionTitle.
     */
    fun buildOtherAccordion(
        cells: List<InvestmentCardByCategoryViewModel>,
        count: Int,
        accordionListener: (Boolean) -> Unit
    ): ContentToggleCellModel = ContentToggleCellModel(
        text = resources.getString(DiscoverStringIds.otherAccordionTitle),
        cellModels = cells,
        contentDescription = resources.getString(DiscoverStringIds.accordionCount, count.toString()),
        contentVisible = hasItems(count = count),
        onToggle = accordionListener
    )

    /**
     * A null oneYearReturn yields an empty string; otherwise the value is converted to Float and
     * formatted with the one-year period.
     */
    fun formatReturn(
        browseInvestment: BrowseBookmarkedCard2
    ): CharSequence = browseInvestment.oneYearReturn?.toFloat()?.let { returnVal ->
        investUtils.formatReturnWithPeriod(
            value = returnVal,
            timePeriod = ReturnTimePeriod.ONE_YEAR
        )
    } ?: ""

    /**
     * Shared by both accordions to decide whether their content starts visible.
     */
    fun hasItems(count: Int) = count > 0

    companion object
}
