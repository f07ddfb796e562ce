/*
 * Builds the discover result list: a chip row for investment type, sort, categories and reset,
 * followed by either a results header or a no-results header and body. buildCells assembles the
 * list from the filters and the current sort-and-filter result. buildFilterState asks
 * DiscoverCellFactory for each chip and gathers the ones it returns into one container model with
 * a fixed item id.
 */
package com.velvomex.features.invest.discover.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.TextViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.TextCellModel
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.domain.model.InvestmentFilter2
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterType
import com.velvomex.features.invest.discover.domain.model.SortAndFilter2
import com.velvomex.features.invest.discover.domain.model.InvestmentSort2
import com.velvomex.features.invest.discover.ui.viewmodel.InvestmentFilterContainerViewModel
import java.util.UUID

internal class DiscoverCellListFactory(
    private val resources: Resources,
    private val discoverCellFactory: DiscoverCellFactory
) {

    fun buildCells(
        sortAndFilter: SortAndFilter2,
        sort: List<InvestmentSort2>,
        filters: List<InvestmentFilter2>,
        resetEnabled: Boolean,
        onInvestmentTypeClick: () -> Unit,
        onSortByClick: () -> Unit,
        onCategoriesClick: () -> Unit,
        onResetClick: () -> Unit
    ): List<Cell<*>> = mutableListOf<Cell<*>>().apply {

        // The INVESTMENT_TYPE filter must be present, or the !! throws; its selected option may be
        // null and is dereferenced only when there are results.
        val selectedFilter = filters
            .firstOrNull { filter -> filter.filterType == InvestmentFilterType.INVESTMENT_TYPE }!!
            .filterOptions
            .firstOrNull { option -> option.selected }

        add(
            element = buildFilterState(
                sort = sort,
                filters = filters,
                resetEnabled = resetEnabled,
                onInvestmentTypeClick = onInvestmentTypeClick,
                onSortByClick = onSortByClick,
                onCategoriesClick = onCategoriesClick,
                onResetClick = onResetClick
            )
        )

        // With results, the header is formatted from the total and the selected type's display: a
        // total of 12 with display ETFs gives the resultsHeader string filled with 12 and ETFs.
        if (sortAndFilter.results.isNotEmpty()) {
            add(
                element = headerCell(
                    resources.getString(
                        DiscoverStringIds.resultsHeader,
                        sortAndFilter.total.toString(),
                        selectedFilter!!.display
                    )
                )
            )
        } else {
            // Empty results replace that header with a no-results header plus an explanatory body
            // cell.
            add(
                element = headerCell(
                    header = resources.getString(DiscoverStringIds.noResultsHeader)
                )
            )
            add(
                element = bodyTextCell(
                    bodyText = resources.getString(DiscoverStringIds.noResultsBody)
                )
            )
        }
    }.toList()

    fun bodyTextCell(
        bodyText: CharSequence
    ): TextCellModel = TextCellModel(
        layout = TextViewHolder.ThemedLayouts.Body,
        text = bodyText
    )

    fun headerCell(
        header: CharSequence
    ): HeaderViewModel = HeaderViewModel(
        layouts = PartialBindingViewHolder.DefaultOption,
        header = header,
        message = null
    )

    /**
     * Chips keep a fixed order of type, sort, categories and reset. listOfNotNull drops any chip
     * the cell factory returns as null, so the row may hold fewer than four. The reset chip
     * receives resetEnabled to decide whether it is displayed.
     */
    fun buildFilterState(
        sort: List<InvestmentSort2>,
        filters: List<InvestmentFilter2>,
        resetEnabled: Boolean,
        onInvestmentTypeClick: () -> Unit,
        onSortByClick: () -> Unit,
        onCategoriesClick: () -> Unit,
        onResetClick: () -> Unit
    ): InvestmentFilterContainerViewModel = InvestmentFilterContainerViewModel(
        viewModels = listOfNotNull(
            discoverCellFactory.createInvestmentTypeChip(
                filters = filters,
                onInvestmentTypeClick = onInvestmentTypeClick
            ),
            discoverCellFactory.createSelectedSortChip(
                sort = sort,
                onSortByClick = onSortByClick
            ),
            discoverCellFactory.createCategoriesChip(
                filters = filters,
                onCategoriesClick = onCategoriesClick
            ),
            discoverCellFactory.createResetChip(
                shouldDisplay = resetEnabled,
                onResetClick = onResetClick
            )
        )
    ).also { model -> model.itemId = SelectionId.AllSelectionId.getValue() }

    companion object {
        // Item ids for cells, one random UUID per id object
        sealed class SelectionId(
            private val value: UUID = UUID.randomUUID()
        ) {
            /**
             * Created once per process, so every container built by buildFilterState shares the
             * same id until the process restarts.
             */
            object AllSelectionId : SelectionId()

            /**
             * Returns the UUID in its string form, which is the type the item id takes.
             */
            fun getValue(): String = value.toString()
        }
    }
}
