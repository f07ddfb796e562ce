/*
 * Builds the cells for the portfolio investments list and the models for its filter and sort
 * bottom sheets. buildPortfolioCells sends an empty card list to a centred empty-state layout with
 * an edit-filters button. Otherwise it produces a header chosen by the mix of stocks and ETFs,
 * followed by one row per card. filterBottomSheet and sortBottomSheet each turn a set of options
 * into divider-coloured cells and pass them through the injected CellListFactory. Each then pairs
 * the resulting list with a long sheet that has a title and a Done button. The sort sheet also
 * returns the SingleSelectionGroup that holds its radio cells.
 */
package com.velvomex.features.invest.portfolio.ui.factory

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ImageViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.ImageViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.Card
import com.velvomex.api.alnozo.model.InvestmentType
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.factory.CellListFactory
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.CheckBoxButtonModel
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.invest.portfolio.PortfolioStrings
import com.velvomex.features.invest.portfolio.ui.model.FiltersCellListModel
import com.velvomex.features.invest.portfolio.ui.model.PortfolioInvestmentsFilterType
import com.velvomex.features.invest.portfolio.ui.model.PortfolioInvestmentsSortType
import com.velvomex.features.invest.portfolio.ui.model.SortOptionsCellListModel
import com.velvomex.features.invest.portfolio.ui.viewholder.PortfolioInvestmentViewHolder
import com.velvomex.features.invest.portfolio.ui.viewmodel.PortfolioInvestmentItem
import com.velvomex.features.invest.portfolio.util.PortfolioFormatter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds
import javax.inject.Inject

internal class PortfolioInvestmentsCellFactory @Inject constructor(
    private val resources: Resources,
    private val context: Context,
    private val portfolioTextUtils: PortfolioFormatter,
    private val cellRecyclerViewModelFactory: CellListFactory,
) {

    /**
     * Only the empty case uses the edit-filters listener, and only the non-empty case uses the
     * card listener.
     */
    fun buildPortfolioCells(
        cards: List<Card>,
        onInvestmentClickListener: (Card) -> Unit,
        onEditFiltersClickListener: () -> Unit,
    ): List<Cell<*>> {
        return if (cards.isEmpty()) {
            emptyStateCells(onEditFiltersClickListener)
        } else {
            investmentCells(cards, onInvestmentClickListener)
        }
    }

    /**
     * The result always has seven cells. An image, a title and a button alternate with SPACE_4X
     * spacers, and a spacer sits at each end.
     */
    fun emptyStateCells(onEditFiltersClickListener: () -> Unit) = listOf(
      SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
      emptyImageCell(),
      SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
      titleCell(),
      SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
      editFiltersCell(onEditFiltersClickListener),
      SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
    )

    /**
     * The header goes first and the cards follow in their given order. Three cards therefore give
     * four cells.
     */
    fun investmentCells(
        cards: List<Card>,
        listener: (Card) -> Unit,
    ): List<Cell<*>> {
        return buildList<Cell<*>> {
            add(sectionHeaderCell(headerTextForCards(cards)))
            addAll(cards.map { investmentCell(it, listener) })
        }
    }

    fun sectionHeaderCell(
            text: CharSequence
    ): Cell<*> = TextViewModel2(
        TextViewHolder.Layouts.TitleSmall,
        text = text,
        textStyle = TextViewHolder.TextStyle.BOLD
    ).withDefaultSpacing()

    /**
     * Every card passed in must carry a userInvestment, because its rateOfReturnFormatted is read
     * through !! and a card without one throws here. The VARIANT layout is applied to every row.
     */
    fun investmentCell(
        card: Card,
        listener: (Card) -> Unit,
    ): PortfolioInvestmentItem =
        PortfolioInvestmentViewHolder.Layout.VARIANT
            .let { layout: PortfolioInvestmentViewHolder.Layout ->
                val rateOfReturnText: CharSequence = portfolioTextUtils.formatPercentText(
                    context = context,
                    value = card.userInvestment!!.rateOfReturnFormatted,
                )
                PortfolioInvestmentItem(
                    layout,
                    card,
                    rateOfReturnText,
                    listener,
                )
            }

    // Header depends on whether the cards hold stocks, ETFs, both or neither.
    fun headerTextForCards(cards: List<Card>): CharSequence {
        // For example, [STOCK, ETF] gets the combined header and [STOCK, STOCK] gets the stocks
        // header. A list holding neither type, such as one with only other investment types, falls
        // through to the generic investments header.
        val hasStocks = cards.any { it.investmentType == InvestmentType.STOCK }
        val hasEtfs = cards.any { it.investmentType == InvestmentType.ETF }
        return if (hasStocks && hasEtfs) {
            resources.getString(PortfolioStrings.stocksAndEtfsHeader)
        } else if (hasStocks) {
            resources.getString(PortfolioStrings.stocksHeader)
        } else if (hasEtfs) {
            resources.getString(PortfolioStrings.etfsHeader)
        } else {
            resources.getString(PortfolioStrings.investmentsHeader)
        }
    }

    /**
     * The divider colour is applied to each check-box cell before the list is built. The same list
     * object goes into the sheet's items and is also returned in FiltersCellListModel. This gives
     * the caller a handle on the list the sheet displays.
     */
    fun filterBottomSheet(
        filters: Set<PortfolioInvestmentsFilterType>,
        filtersSelected: Set<PortfolioInvestmentsFilterType>,
        listener: (type: PortfolioInvestmentsFilterType, selected: Boolean) -> Unit,
        onPrimaryCtaClickListener: () -> Unit,
    ): FiltersCellListModel {
        return cellRecyclerViewModelFactory.buildCellList(
            filterCells(
                filters = filters,
                filtersSelected = filtersSelected,
                listener = listener
            ).map { cell ->
                cell.withDividerColor(ThemeDrawableIds.imageBanner)
            }
        ).let { viewModels ->
            BottomSheetModel.LongSheet(
                header = resources.getString(PortfolioStrings.filterSheetTitle),
                items = listOf(viewModels),
                primaryCta = BottomSheetModel.Cta2.FirstCta(
                    text = resources.getString(StringResources2.done),
                    listener = onPrimaryCtaClickListener
                ),
            ) to viewModels
        }.let { (bottomSheetModel: BottomSheetModel.LongSheet, cellViewModelList: CellRecyclerViewCellModel) ->
            FiltersCellListModel(bottomSheetModel, cellViewModelList)
        }
    }

    /**
     * There is one check box per filter, in the set's iteration order. A box starts checked only
     * if its filter is in filtersSelected. The listener is passed straight through, so it receives
     * the filter type and the new checked state.
     */
    fun filterCells(
        filters: Set<PortfolioInvestmentsFilterType>,
        filtersSelected: Set<PortfolioInvestmentsFilterType>,
        listener: (type: PortfolioInvestmentsFilterType, selected: Boolean) -> Unit,
    ): List<CheckBoxButtonModel<PortfolioInvestmentsFilterType>> =
        filters.map {
            CheckBoxButtonModel(
                item = it,
                title = resources.getString(it.resourceId),
                isChecked = filtersSelected.contains(it),
                onChecked = listener
            )
        }

    fun sortBottomSheet(
        sortOptions: Set<PortfolioInvestmentsSortType>,
        sortOptionSelected: PortfolioInvestmentsSortType,
        listener: (selected: PortfolioInvestmentsSortType) -> Unit,
        onPrimaryCtaClickListener: () -> Unit,
    ): SortOptionsCellListModel {
        // setItems must run before items is read in the next step, because the divider-coloured
        // list is built from the group's items. Those items are cast back to Cell.
        return SingleSelectionGroup().also { singleSelectGroup: SingleSelectionGroup ->
            singleSelectGroup.setItems(
                sortCells(sortOptions = sortOptions, sortOptionSelected = sortOptionSelected, listener = {
                    listener.invoke(it)
                })
            )
        }.let { singleSelectGroup: SingleSelectionGroup ->
            cellRecyclerViewModelFactory.buildCellList(
                singleSelectGroup.items.map { cell ->
                    (cell as Cell<*>).withDividerColor(ThemeDrawableIds.imageBanner)
                }
            ) to singleSelectGroup
        }.let { (cellViewModelList, singleSelectGroup) ->
            SortOptionsCellListModel(
                BottomSheetModel.LongSheet(
                    header = resources.getString(PortfolioStrings.sortSheetTitle),
                    items = listOf(cellViewModelList),
                    primaryCta = BottomSheetModel.Cta2.FirstCta(
                        text = resources.getString(StringResources2.done),
                        listener = onPrimaryCtaClickListener
                    ),
                ),
                cellViewModelList,
                singleSelectGroup,
            )
        }
    }

    /**
     * Exactly the option equal to sortOptionSelected starts checked, or none if it is not in
     * sortOptions. The tag holds the sort type, so onSelected can cast it back and pass it to the
     * listener.
     */
    fun sortCells(
        sortOptions: Set<PortfolioInvestmentsSortType>,
        sortOptionSelected: PortfolioInvestmentsSortType,
        listener: (PortfolioInvestmentsSortType) -> Unit,
    ): List<RadioButtonCellModel> {
        return sortOptions.map { sortType ->
            RadioButtonCellModel(
                tag = sortType,
                title = resources.getString(sortType.resourceId),
                body = null,
                checked = sortType == sortOptionSelected,
                onSelected = {
                    listener.invoke(
                        it.tag as PortfolioInvestmentsSortType
                    )
                }
            )
        }
    }

    /**
     * This is the centred illustration at the top of the empty state.
     */
    fun emptyImageCell(): ImageViewModel =
        ImageViewModel(
            layout = ImageViewHolder.Layouts.CENTERED,
            mediaResource = IconResource.DrawableRes(drawableRes = DrawableResources.emptyInvestmentsImage),
        )

    /**
     * The title is bold, centred and medium-sized, and it carries bottom spacing.
     */
    fun titleCell(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(PortfolioStrings.emptyInvestmentsTitle),
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER,
        ).withBottomSpacing(marginRes = ThemeDrawableIds.imageBanner)

    /**
     * The button runs the same callback that buildPortfolioCells received for the empty state.
     */
    fun editFiltersCell(onEditFiltersClickListener: () -> Unit): Cell<*> =
        ButtonViewModel(
            text = resources.getString(PortfolioStrings.editFilters),
            listener = onEditFiltersClickListener
        ).withBottomSpacing(marginRes = ThemeDrawableIds.imageBanner)

}
