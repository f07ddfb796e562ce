/*
 * Turns discover domain data into recycler cell models: investment-type tooltips, category
 * headers, security cards, sort-option radio groups and nested recycler views. Tooltip labels and
 * sheets come from BrowseToolTipFactory. One-year return text comes from ReturnFormatter. The sort
 * labels and the info text come from resources. Click callbacks passed in by callers are wrapped
 * in each cell's listener, so work such as building a bottom sheet happens only on tap.
 * createCellRecyclerView nests any built cell list inside a single cell, for example as the middle
 * cell of DiscoverBottomSheetFactory's sheet.
 */
package com.velvomex.features.invest.discover.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.features.invest.common.model.ReturnTimePeriod
import com.velvomex.features.invest.common.utils.ReturnFormatter
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.domain.model.CategoryDetail2
import com.velvomex.features.invest.discover.domain.model.FeatureInvestmentType
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurity2
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOption2
import com.velvomex.features.invest.discover.domain.model.InvestmentSecuritySortOptionKey
import com.velvomex.features.invest.discover.ui.viewholder.InvestmentCategoryListHeaderViewHolder
import com.velvomex.features.invest.discover.ui.viewmodel.InvestmentCardByCategoryViewModel
import com.velvomex.features.invest.discover.ui.viewmodel.InvestmentCategoryListHeaderViewModel
import com.velvomex.theme.rise.ThemeDrawableIds
import java.net.URL
import java.util.UUID

internal class DiscoverViewModelFactory(
    private val investUtils: ReturnFormatter,
    private val resources: Resources,
    private val browseToolTipFactory: BrowseToolTipFactory,
) {
    /**
     * Tappable body-text cell that shows the shared link label. It always
     * adds small bottom spacing, so callers add no spacing after it.
     */
    private fun createBodyTextCell(
        text: CharSequence,
        onClickListener: () -> Unit,
    ): Cell<*> {
        // withBottomSpacing wraps the text model with a bottom space sized by the small radius
        // dimension. The return value is that wrapped cell, not the bare TextViewModel.
        return TextViewModel(
            TextViewHolder.Layouts.BodyMedium,
            text,
            resources.getString(StringResources2.linkLabel),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
            colorRes = 2,
            listener = onClickListener,
        ).withBottomSpacing(ThemeDrawableIds.dimenRadiusSmall)
    }

    /**
     * Cell order is 5x space, type tooltip, 3x space, default tooltip, 3x space, optional info
     * text, then 5x space. For example, showInfo false gives 6 cells and true gives 7.
     */
    fun createInvestmentTypeCells(
        showInfo: Boolean,
        investmentType: FeatureInvestmentType,
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit,
    ): List<Cell<*>> = mutableListOf<Cell<*>>(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_5X),
        createBodyTextCell(
            browseToolTipFactory.investmentTypeLabel(investmentType),
            {
                // The sheet is built at tap time, so it reads the string resources in effect then,
                // not when the list was built.
                onBottomSheetCtaClickListener.invoke(
                    browseToolTipFactory.createInvestmentTypeBottomSheet(investmentType),
                )
            },
        ),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
        createBodyTextCell(resources.getString(DiscoverStringIds.defaultTooltipText)) {
            onBottomSheetCtaClickListener.invoke(browseToolTipFactory.createDefaultBottomSheet())
        },
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
    ).apply {
        // The info text goes in before the closing 5x spacing, so the list always ends with that
        // spacing whether or not the info text is shown.
        if (showInfo) {
            add(createInfoTextCell())
        }
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_5X))
    }

    fun createInfoTextCell() = TextViewModel2(
        TextViewHolder.Layouts.BodyMedium,
        resources.getString(DiscoverStringIds.investmentInfoText),
        TextViewHolder.TextStyle.REGULAR,
    )

    /**
     * UNKNOWN has no label of its own and falls back to the name-ascending text.
     */
    fun sortOptionLabel(key: InvestmentSecuritySortOptionKey): String {
        return when (key) {
            InvestmentSecuritySortOptionKey.UNKNOWN -> resources.getString(DiscoverStringIds.sortNameAscending)
            InvestmentSecuritySortOptionKey.NAME_ASC -> resources.getString(DiscoverStringIds.sortNameAscending)
            InvestmentSecuritySortOptionKey.NAME_DESC -> resources.getString(DiscoverStringIds.sortNameDescending)
            InvestmentSecuritySortOptionKey.RETURN_ONE_YEAR_DESC -> resources.getString(DiscoverStringIds.sortReturnOneYearDescending)
        }
    }

    /**
     * Only createShortSortOptionCells reads these short labels. That builder filters out UNKNOWN
     * first, so the UNKNOWN branch never supplies a title there.
     */
    private fun sortOptionShortLabel(key: InvestmentSecuritySortOptionKey): String {
        return when (key) {
            InvestmentSecuritySortOptionKey.UNKNOWN -> ""
            InvestmentSecuritySortOptionKey.NAME_ASC -> resources.getString(DiscoverStringIds.sortNameAscendingShort)
            InvestmentSecuritySortOptionKey.NAME_DESC -> resources.getString(DiscoverStringIds.sortNameDescendingShort)
            InvestmentSecuritySortOptionKey.RETURN_ONE_YEAR_DESC -> resources.getString(DiscoverStringIds.sortReturnOneYearDescendingShort)
        }
    }

    fun createCategoryHeader(
        categoryDetail: CategoryDetail2,
        sortClickListener: () -> Unit,
    ): InvestmentCategoryListHeaderViewModel {
        val headerModel = InvestmentCategoryListHeaderViewModel(
            InvestmentCategoryListHeaderViewHolder.Layouts.DEFAULT,
            mediaResource = IconResource.UrlResource(categoryDetail.imageUrl),
            header = categoryDetail.name,
            description = categoryDetail.description,
            sortFilterText = resources.getString(DiscoverStringIds.categoryHeaderSortLabel),
            listener = sortClickListener,
        )
        // DefaultIdentifiedItem is a single object, so every header built in one process gets the
        // same itemId string. That string changes from one process start to the next.
        headerModel.itemId = Companion.IdentifiedItem.DefaultIdentifiedItem.getIdString()
        return headerModel
    }

    /**
     * The header comes first, followed by one card per security in the order given. The sort click
     * goes only to the header's listener.
     */
    fun createCategoryCells(
        categoryDetail: CategoryDetail2,
        listener: (UUID, String) -> Unit,
        onSortedClickListener: () -> Unit,
        onBottomSheetCtaClickListener: (BottomSheetModel) -> Unit,
        onLinkClickListener: (URL) -> Unit,
    ): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        add(createCategoryHeader(categoryDetail, onSortedClickListener))
        addAll(createSecurityCells(categoryDetail.securities, listener))
    }

    fun createSecurityCells(
        securities: List<InvestmentSecurity2>,
        listener: (UUID, String) -> Unit,
    ): List<Cell<*>> {
        // A security with a null oneYearReturn gets a blank description and a null returnPercent.
        // Otherwise the same value feeds both, with the description formatted through
        // formatReturn.
        return securities.map { security ->
            createSecurityViewModel(
                name = security.name,
                description = security.oneYearReturn?.let { formatReturn(it) } ?: "",
                imageUrl = security.imageUrl,
                returnPercent = security.oneYearReturn,
                listener = {
                    listener.invoke(security.id.id, security.name)
                },
            )
        }
    }

    /**
     * No card built here is highlighted.
     */
    fun createSecurityViewModel(
        name: CharSequence,
        description: CharSequence,
        imageUrl: URL,
        returnPercent: Float?,
        listener: () -> Unit,
    ) = InvestmentCardByCategoryViewModel(
        name = name,
        description = description,
        returnPercent = returnPercent,
        iconUrl = imageUrl,
        listener = listener,
    )

    fun createSortOptionCells(
        filterOptions: List<InvestmentSecuritySortOption2>,
        listener: (RadioButtonViewModel) -> Unit,
    ) = SingleSelectionGroup().apply {
        // UNKNOWN options are dropped, so the group can hold fewer rows than filterOptions while
        // keeping their order. Each row is tagged with its key and starts checked as
        // option.selected says. The same listener gets the tapped RadioButtonViewModel.
        setItems(
            filterOptions
                .filter { it.key != InvestmentSecuritySortOptionKey.UNKNOWN }
                .map { option ->
                    RadioButtonViewModel(
                        RadioButtonViewHolder.Layouts.DEFAULT,
                        tag = option.key,
                        title = sortOptionLabel(option.key),
                        body = null,
                        isChecked = option.selected,
                        listener = listener,
                    )
                },
        )
    }

    /**
     * Same as `createSortOptionCells`, except it uses the short labels.
     */
    fun createShortSortOptionCells(
        filterOptions: List<InvestmentSecuritySortOption2>,
        listener: (RadioButtonViewModel) -> Unit,
    ) = SingleSelectionGroup().apply {
        // The filtering, tagging and check state match createSortOptionCells. Only the title
        // source differs.
        setItems(
            filterOptions
                .filter { it.key != InvestmentSecuritySortOptionKey.UNKNOWN }
                .map { option ->
                    RadioButtonViewModel(
                        RadioButtonViewHolder.Layouts.DEFAULT,
                        tag = option.key,
                        title = sortOptionShortLabel(option.key),
                        body = null,
                        isChecked = option.selected,
                        listener = listener,
                    )
                },
        )
    }

    /**
     * The adapter gets its cells right away. The layout manager is made only when the provider is
     * called with a Context, and LinearLayoutManager(context) lays out vertically.
     */
    fun createCellRecyclerView(cells: List<Cell<*>>) = CellRecyclerViewCellModel(
        CellRecyclerViewHolder.Layout.DEFAULT,
        DiffAdapter().apply {
            updateCells(cells)
        },
        layoutManagerProvider = {
            LinearLayoutManager(it)
        },
    )

    /**
     * The period is always ONE_YEAR, matching the oneYearReturn value that createSecurityCells
     * passes in.
     */
    fun formatReturn(returnValue: Float) = investUtils.formatReturnWithPeriod(
        returnValue,
        ReturnTimePeriod.ONE_YEAR,
    )

    companion object {
        // The id default is a fresh random UUID made when each instance is built. A Kotlin object
        // is built once per process, so its id stays fixed for that process.
        internal sealed class IdentifiedItem(
            private val id: UUID = UUID.randomUUID(),
        ) {
            object DefaultIdentifiedItem : IdentifiedItem()

            /**
             * Returns the standard hyphenated UUID text. createCategoryHeader uses it as the
             * header's itemId.
             */
            fun getIdString() = id.toString()
        }
    }
}
