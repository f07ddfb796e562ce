/*
 * Turns bookmark data into recycler cells for the browse screen. buildCells maps each of the two
 * BookmarkData lists into InvestmentCardViewModel cards through makeBookmarkModels, wraps each
 * list in its own accordion with a title and an item count, and puts an inset divider between the
 * two. Each card's subtitle is a one-year return text built by InvestUtils, and tapping a card
 * passes its InvestmentCardId to the supplied listener.
 */
package com.velvomex.features.invest.discover.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.model.AccordionViewModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.features.invest.common.model.ReturnTimePeriod
import com.velvomex.features.invest.common.utils.InvestUtils
import com.velvomex.features.invest.discover.DiscoverResIds
import com.velvomex.features.invest.discover.domain.model.BookmarkCard
import com.velvomex.features.invest.discover.domain.model.BookmarkData
import com.velvomex.features.invest.discover.domain.model.InvestmentCardId
import com.velvomex.features.invest.discover.ui.viewmodel.InvestmentCardViewModel
import java.net.URL

internal class BrowseBookmarkCellFactory(
    private val resources: Resources,
    private val investUtils: InvestUtils,
) {

    /**
     * Builds one card. Constructing the URL throws MalformedURLException when b() is not a
     * well-formed URL, so callers must pass valid image addresses.
     */
    fun makeBookmarkModel(
        card: BookmarkCard,
        clickListener: (InvestmentCardId) -> Unit,
    ): InvestmentCardViewModel =
        InvestmentCardViewModel(
            title = card.d(),
            subTitle = formatReturnText(card),
            returnPerformance = card.c(),
            imageUrl = URL(card.b()),
            onClick = { clickListener(card.a()) },
        )

    fun makeBookmarkModels(
        cards: List<BookmarkCard>,
        onInvestmentClick: (InvestmentCardId) -> Unit,
    ): List<InvestmentCardViewModel> =
        cards.map { makeBookmarkModel(it, onInvestmentClick) }

    /**
     * Always returns three cells in a fixed order: first accordion, inset divider, second
     * accordion. Both accordions share one accordionListener, so it receives only the Boolean and
     * cannot tell which accordion fired. The item counts come from the raw list sizes, which match
     * the card counts because map is one-to-one.
     */
    fun buildCells(
        data: BookmarkData,
        investmentListener: (InvestmentCardId) -> Unit,
        accordionListener: (Boolean) -> Unit,
    ): List<RecyclerCell> {
        val accordionOneModels: List<InvestmentCardViewModel> =
            makeBookmarkModels(data.a(), investmentListener)
        val accordionTwoModels: List<InvestmentCardViewModel> =
            makeBookmarkModels(data.b(), investmentListener)
        return mutableListOf(
            makeFirstAccordion(
                cells = accordionOneModels,
                itemCount = data.a().size,
                accordionListener = accordionListener,
            ),
            DividerCellModel(type = DividerViewHolder.ThemedLayouts.Inset),
            makeSecondAccordion(
                cells = accordionTwoModels,
                itemCount = data.b().size,
                accordionListener = accordionListener,
            ),
        )
    }

    /**
     * The cards are accepted as RecyclerCell, which InvestmentCardViewModel must be for the call
     * in buildCells to compile. itemCount is passed into the count format as a string, so three
     * cards fill its placeholder with "3".
     */
    fun makeFirstAccordion(
        cells: List<RecyclerCell>,
        itemCount: Int,
        accordionListener: (Boolean) -> Unit,
    ): AccordionViewModel = AccordionViewModel(
        title = resources.getString(DiscoverResIds.firstAccordionTitle),
        hasItems = hasItems(itemCount),
        count = resources.getString(DiscoverResIds.accordionCountFormat, itemCount.toString()),
        cells = cells,
        onAccordionClickListener = accordionListener,
    )

    fun makeSecondAccordion(
        cells: List<RecyclerCell>,
        itemCount: Int,
        accordionListener: (Boolean) -> Unit,
    ): AccordionViewModel = AccordionViewModel(
        title = resources.getString(DiscoverResIds.secondAccordionTitle),
        hasItems = hasItems(itemCount),
        count = resources.getString(DiscoverResIds.accordionCountFormat, itemCount.toString()),
        cells = cells,
        onAccordionClickListener = accordionListener,
    )

    /**
     * Starts from an empty string and replaces it only when c() is non-null and formatting yields
     * a value. For example, a c() of 12.5 becomes 12.5f and is formatted for
     * ReturnTimePeriod.ONE_YEAR, while a null c() leaves "".
     */
    fun formatReturnText(card: BookmarkCard): CharSequence {
        var returnText: CharSequence = ""
        card.c()
            ?.toFloat()
            ?.let { percentage -> investUtils.buildReturnWithPeriod(percentage, ReturnTimePeriod.ONE_YEAR) }
            ?.let { formattedText ->
                returnText = formattedText
            }
        return returnText
    }

    /**
     * Zero and negative counts both count as having no items.
     */
    fun hasItems(itemCount: Int): Boolean = itemCount > 0
}
