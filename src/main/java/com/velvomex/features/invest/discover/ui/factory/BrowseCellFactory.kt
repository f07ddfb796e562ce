/*
 * Builds the recycler cells and view models for the investment browse screens: a category header
 * followed by one card per security, a block of disclosure text cells separated by spacing cells,
 * radio-button lists of sort options, and a CellRecyclerViewModel that wraps a finished cell list
 * in a DiffAdapter. Return figures are formatted through InvestUtils for a one-year period.
 * Disclosure titles and bottom sheets come from BrowseToolTipFactory, and display strings come
 * from the injected Resources. Each builder captures the lambdas it is given and calls them with
 * ids, sort keys or bottom sheets when a cell is tapped, so handling the action is left to the
 * caller.
 */
package com.velvomex.features.invest.discover.ui.factory

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel as TextActionCellViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellListModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.features.invest.common.utils.InvestUtils
import com.velvomex.features.invest.discover.DiscoverResIds
import com.velvomex.features.invest.discover.domain.model.CategoryDetail
import com.velvomex.features.invest.discover.domain.model.FeatureInvestmentType
import com.velvomex.features.invest.discover.domain.model.FilterOption
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurity
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurityId
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOptionKey
import com.velvomex.features.invest.discover.ui.viewholder.InvestmentCategoryListHeaderViewHolder
import com.velvomex.features.invest.discover.ui.viewmodel.InvestmentCardViewModel
import com.velvomex.features.invest.discover.ui.viewmodel.InvestmentCategoryHeaderViewModel
import com.velvomex.features.invest.common.model.ReturnTimePeriod
import com.velvomex.theme.rise.RiseTheme
import java.net.URL
import java.util.UUID

/**
 * Contains a series of methods that generate cells for binding information to the view.
 */
internal class BrowseCellFactory(
    private val investUtils: InvestUtils,
    private val resources: Resources,
    private val browseToolTipFactory: BrowseToolTipFactory,
) {

    /**
     * Returns a mutable list with the header first, then one card per entry of d() in the same
     * order. When d() is empty, only the header is returned.
     */
    fun makeCategoryDetailCells(
        categoryDetail: CategoryDetail2,
        listener: (id: InvestmentSecurityId2, symbol: String) -> Unit,
        onSortedClickListener: () -> Unit,
        onBottomSheetCtaClickListener: (bottomSheet: BottomSheet) -> Unit,
        onLinkClickListener: (String) -> Unit,
    ): MutableList<RecyclerCell> {
        val cells = mutableListOf<RecyclerCell>()

        val categoryHeader = makeCategoryHeader(
            categoryDetail = categoryDetail,
            sortClickListener = onSortedClickListener,
        )
        cells.add(categoryHeader)
        cells.addAll(
            makeInvestmentsByCategory(
                securities = categoryDetail.d(),
                listener = listener,
            ),
        )
        return cells
    }

    /**
     * Returns seven cells, or eight when includeInfoCell is true: 5X spacing, the type-specific
     * tooltip text cell, 3X spacing, the general disclosure cell, 3X spacing, the optional info
     * cell, then a closing 5X spacing. The first text cell passes the bottom sheet for
     * investmentType to onBottomSheetCtaClickListener, and the second passes the factory's default
     * sheet. Neither sheet is shown here.
     */
    fun makeCollectionDisclosures(
        includeInfoCell: Boolean,
        investmentType: FeatureInvestmentType,
        onBottomSheetCtaClickListener: (bottomSheet: BottomSheet) -> Unit,
    ): List<RecyclerCell> {
        val disclosureCells = mutableListOf<RecyclerCell>()
        disclosureCells.apply {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_5X))
            add(
                makeTextCell(browseToolTipFactory.getTitle(investmentType)) {
                    onBottomSheetCtaClickListener(
                        browseToolTipFactory.getBottomSheet(itemType = investmentType),
                    )
                },
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
            add(
                makeTextCell(resources.getString(DiscoverResIds.disclosureText)) {
                    onBottomSheetCtaClickListener(
                        browseToolTipFactory.defaultBottomSheet,
                    )
                },
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))

            if (includeInfoCell) {
                add(makeInfoCell())
            }

            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_5X))
        }
        return disclosureCells
    }

    /**
     * Wraps the text in an action cell capped at two lines, with a tertiary-coloured action label.
     * It then applies the standard RiseTheme and returns the result as a RecyclerCell.
     */
    private fun makeTextCell(
        text: CharSequence,
        onClickListener: () -> Unit,
    ): RecyclerCell {
        val textActionCell = TextActionCellViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = text,
            actionLabel = resources.getString(StringResources.actionLabel),
            textActionColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            maxLines = 2,
            onClickListener = onClickListener,
        )
        return CellUtils.applyTheme(textActionCell, RiseTheme.standard)
    }

    /**
     * Plain body text in regular style with no click handler. Unlike makeTextCell, it is returned
     * without applying a theme.
     */
    fun makeInfoCell(): TextViewModel =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = resources.getString(DiscoverResIds.infoText),
            textStyle = TextViewHolder.TextStyle.REGULAR,
        )

    /**
     * Fills the header's name, description and icon from the category detail, takes the sort
     * button label from resources, and wires the button to sortClickListener.
     */
    fun makeCategoryHeader(
        categoryDetail: CategoryDetail2,
        sortClickListener: () -> Unit,
    ): InvestmentCategoryHeaderViewModel =
        InvestmentCategoryHeaderViewModel(
            layouts = InvestmentCategoryListHeaderViewHolder.Layouts.DEFAULT,
            categoryName = categoryDetail.c(),
            description = categoryDetail.a(),
            icon = ImageResource.IconSource(categoryDetail.b()),
            sortButtonLabel = resources.getString(DiscoverResIds.sortButtonLabel),
            onSortButtonClickListener = sortClickListener,
        ).apply {
            // The id comes from the RandomIdWrapper singleton, so every header built during the
            // process gets the same id string.
            setId(UuidWrapper.RandomIdWrapper.getIdString())
        }

    /**
     * logoRes is set to null for every card built here.
     */
    fun makeInvestmentCell(
        name: CharSequence,
        description: CharSequence,
        imageUrl: URL,
        earnings: Float?,
        listener: () -> Unit,
    ): InvestmentCardViewModel =
        InvestmentCardViewModel(
            title = name,
            subTitle = description,
            imageUrl = imageUrl,
            returnPerformance = earnings,
            logoRes = null,
            onClick = listener,
        )

    /**
     * Maps securities one-to-one into cards in input order, so an empty list yields no cards.
     */
    @VisibleForTesting
    internal fun makeInvestmentsByCategory(
        securities: List<InvestmentSecurity2>,
        listener: (id: InvestmentSecurityId2, symbol: String) -> Unit,
    ): List<InvestmentCardViewModel> {
        return securities.map { investmentSecurity ->
            val investmentName = investmentSecurity.c()
            val investmentReturn = investmentSecurity.d()
            // A null return gives an empty description, and earnings stays null. A value such as
            // 8.2f is formatted as a one-year return text and is also passed unchanged as
            // earnings.
            val investmentReturnText = run {
                investmentReturn?.let { formatReturnText(it) } ?: ""
            }

            makeInvestmentCell(
                name = investmentName,
                description = investmentReturnText,
                imageUrl = investmentSecurity.b(),
                earnings = investmentReturn,
            ) {
                // The listener receives a() together with c(), the same value that is shown as the
                // card name.
                listener(
                    investmentSecurity.a(),
                    investmentSecurity.c(),
                )
            }
        }
    }

    /**
     * Builds one radio button per filter option, in input order, labelled with the long sort
     * labels. a() gives both the label key and the value reported to the listener on tap, and b()
     * is copied straight into selected, so the flags are not checked for a single selection.
     */
    @VisibleForTesting
    internal fun makeSortOptionCells(
        filterOptions: List<FilterOption2>,
        listener: (key: InvestmentSecuritySortOptionKey) -> Unit,
    ): CellListModel {
        val cellModels = CellListModel()
        cellModels.setCells(
            filterOptions.map { filterOption ->
                RadioButtonViewModel(
                    layouts = RadioButtonViewHolder.Layouts.DEFAULT,
                    label = sortLabel(filterOption.a()),
                    value = filterOption.a(),
                    description = null,
                    selected = filterOption.b(),
                    onOptionClickListener = listener,
                )
            },
        )
        return cellModels
    }

    /**
     * Submits the cells to a new DiffAdapter once, at build time. The layout manager lambda makes
     * a new LinearLayoutManager from whatever context it is given, each time it is called.
     */
    fun makeRecyclerModel(cells: List<RecyclerCell>): CellRecyclerViewModel {
        val adapter = DiffAdapter().apply {
            submitList(cells)
        }
        return CellRecyclerViewModel(
            layout = CellRecyclerViewHolder.Layout.DEFAULT,
            linearLayoutManager = { context -> LinearLayoutManager(context) },
            adapter = adapter,
        )
    }

    /**
     * Used by the category cards. It always formats with the one-year period, so 8.2f becomes an
     * 8.2 return for ONE_YEAR.
     */
    fun formatReturnText(f: Float): CharSequence =
        investUtils.buildReturnWithPeriod(f, ReturnTimePeriod.ONE_YEAR)

    companion object {
        /** Holds a random id that is generated once per instance. */
        sealed class UuidWrapper(private val uuid: UUID = UUID.randomUUID()) {
            fun getIdString() = uuid.toString()

            /**
             * Because it is a Kotlin object, this subclass is created only once, on first access.
             * Its UUID, and so the string from getIdString, never changes after that.
             */
            object RandomIdWrapper : UuidWrapper()
        }
    }

    /**
     * Builds sort option cells labelled with the short name labels.
     */
    fun makeSortNameOptionCells(
        filterOptions: List<FilterOption2>,
        listener: (key: InvestmentSecuritySortOptionKey) -> Unit,
    ): CellListModel {
        // Uses the same cell shape, selection flags and listener as makeSortOptionCells. Only the
        // label source differs: here it is sortNameLabel.
        val cellModels = CellListModel()
        cellModels.setCells(
            filterOptions.map { filterOption ->
                RadioButtonViewModel(
                    layouts = RadioButtonViewHolder.Layouts.DEFAULT,
                    label = sortNameLabel(filterOption.a()),
                    value = filterOption.a(),
                    description = null,
                    selected = filterOption.b(),
                    onOptionClickListener = listener,
                )
            },
        )
        return cellModels
    }

    /**
     * An exhaustive when over the enum with no else branch, so adding a key makes this fail to
     * compile until a branch is added. UNKNOWN falls back to the ascending name label.
     */
    fun sortLabel(key: InvestmentSecuritySortOptionKey): String {
        return when (key) {
            InvestmentSecuritySortOptionKey.NAME_DESC -> resources.getString(
                DiscoverResIds.sortByNameDescLabel,
            )

            InvestmentSecuritySortOptionKey.NAME_ASC -> resources.getString(
                DiscoverResIds.sortByNameAscLabel,
            )

            InvestmentSecuritySortOptionKey.RETURN_ONE_YEAR_DESC -> resources.getString(
                DiscoverResIds.sortByReturnOneYearDescLabel,
            )

            InvestmentSecuritySortOptionKey.UNKNOWN -> resources.getString(
                DiscoverResIds.sortByNameAscLabel,
            )
        }
    }

    /**
     * Has only two outcomes. NAME_DESC gets the descending short label, and the else branch gives
     * the ascending short label to every other key, including RETURN_ONE_YEAR_DESC, UNKNOWN and
     * any key added later.
     */
    private fun sortNameLabel(key: InvestmentSecuritySortOptionKey): String {
        return when (key) {
            InvestmentSecuritySortOptionKey.NAME_DESC -> resources.getString(
                DiscoverResIds.sortNameDescShortLabel,
            )

            else -> resources.getString(
                DiscoverResIds.sortNameAscShortLabel,
            )
        }
    }
}
