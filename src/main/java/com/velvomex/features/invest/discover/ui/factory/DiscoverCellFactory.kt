/*
 * Turns discover domain models into recycler cell models: the home list, filter and sort chips,
 * radio-button option groups, filter checkboxes, tile grids and headers. buildDiscoverCells is the
 * main entry point. It chains private builders that put tile view models in a DiffAdapter inside a
 * nested CellRecyclerViewCellModel laid out as a two-column grid. Text is resolved from the
 * injected Resources through DiscoverStringIds, and Context is used only to create layout
 * managers. Click lambdas come from callers and are stored in the models. The factory keeps no
 * mutable state; the only shared value is the UniqueKey.Default key.
 */
package com.velvomex.features.invest.discover.ui.factory

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.designcomponents.cells.model.BannerCellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.features.invest.discover.domain.model.DiscoverItem
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.designcomponents.cells.utils.addDividers
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.invest.discover.domain.model.BrowseCollection2
import com.velvomex.features.invest.discover.domain.model.BrowseCollectionTile2
import com.velvomex.features.invest.discover.domain.model.BrowseInvestmentData2
import com.velvomex.features.invest.discover.domain.model.BrowseSector2
import com.velvomex.features.invest.discover.domain.model.BrowseSectorTile2
import com.velvomex.features.invest.discover.domain.model.CollectionDetail2
import com.velvomex.features.invest.discover.domain.model.FilterOption2
import com.velvomex.features.invest.discover.domain.model.InvestmentFilter2
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterType
import com.velvomex.features.invest.discover.domain.model.InvestmentSort2
import com.velvomex.features.invest.discover.DiscoverStringIds
import com.velvomex.features.invest.discover.model.DiscoverFilterOption
import com.velvomex.features.invest.discover.ui.viewholder.FilterChipButtonViewHolder
import com.velvomex.features.invest.discover.ui.viewholder.InvestmentCategoryListHeaderViewHolder
import com.velvomex.features.invest.discover.ui.viewholder.InvestmentCollectionTileViewHolder
import com.velvomex.features.invest.discover.ui.viewmodel.ClearFilterViewModel
import com.velvomex.features.invest.discover.ui.viewmodel.FilterChipButtonViewModel
import com.velvomex.features.invest.discover.ui.viewmodel.FilterCheckBoxViewModel
import com.velvomex.features.invest.discover.ui.viewmodel.InvestmentCategoryListHeaderViewModel
import com.velvomex.features.invest.discover.ui.viewmodel.InvestmentCategoryTileViewModel
import com.velvomex.features.invest.discover.ui.viewmodel.InvestmentCollectionTileViewModel
import com.velvomex.features.invest.discover.ui.viewmodel.ViewAllContainerViewModel
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.extensions.setUniqueKey
import java.net.URL
import java.util.UUID

/**
 * Factory for discover cells
 */
class DiscoverCellFactory(
    private val resources: Resources,
    private val context: Context,
) {

    /**
     * Build the cells for the discover screen from the list of available categories
     */
    fun buildDiscoverCells(
        shouldShowSmartBanner: Boolean,
        categories: BrowseInvestmentData2,
        tileClickListener: (DiscoverItem, String) -> Unit,
        viewAllCompaniesClickListener: () -> Unit,
        viewAllETFsClickListener: () -> Unit,
        onSmartBannerCtaClickListener: () -> Unit,
        onDismissSmartBannerClickListener: () -> Unit,
    ): List<Cell<*>> {
        // Cells are appended in a fixed order: the optional banner, the collections header and
        // grid, the categories header and grid, then the view-all section, which is always
        // present. Example: with the banner off, no collection tiles and three sector tiles, the
        // result is a header, a grid and the view-all section, three cells.
        return mutableListOf<Cell<*>>().apply {
            // createSmartBanner returns null when the banner is hidden, and the null is skipped
            // instead of added.
            createSmartBanner(
                shouldShowSmartBanner = shouldShowSmartBanner,
                onCtaClickListener = onSmartBannerCtaClickListener,
                onDismissClickListener = onDismissSmartBannerClickListener,
            ).also { banner ->
                banner?.let { add(it) }
            }
            // Each section builder returns an empty list when its tiles are empty, so the whole
            // section, header included, is left out.
            addAll(buildCollectionCells(categories.collection, tileClickListener))
            addAll(buildCategoryCells(categories.sector, tileClickListener))
            add(
                createViewAllSection(
                    companiesClickListener = viewAllCompaniesClickListener,
                    etfsClickListener = viewAllETFsClickListener,
                )
            )
        }
    }


    /**
     * Create a filter chip to be used for showcasing sort filter selection
     * @param sort sort options
     * @param onSortByClick what to do when the chip is clicked
     */
    internal fun createSelectedSortChip(sort: List<InvestmentSort2>, onSortByClick: () -> Unit): FilterChipButtonViewModel {
        // The first option with selected set wins. An empty list, or one with nothing selected,
        // throws NullPointerException from !!. The selected option's shortText labels the chip,
        // and showArrow is always true.
        return sort.firstOrNull { it.selected }!!.let {
            createChip(
                text = it.shortText,
                showArrow = true,
                onSortByClick
            )
        }
    }

    /**
     * Create a single selection group that represents sort options
     * @param sortOptions options to show
     * @param listener what to do when a sort option is selected
     */
    fun createSortOptions(
        sortOptions: List<InvestmentSort2>,
        listener: (RadioButtonViewModel) -> Unit
    ): SingleSelectionGroup {
        // Each sort option becomes a radio button. Its tag is the option key and its checked state
        // mirrors selected, so the one shared listener can tell options apart by the model's tag.
        // longText is the visible title.
        return SingleSelectionGroup().also { singleSelectionGroup ->
            val items: List<Cell<*>> = sortOptions.map {
                RadioButtonViewModel(
                    layout = RadioButtonViewHolder.Layouts.DEFAULT,
                    tag = it.key,
                    title = it.longText,
                    body = null,
                    isChecked = it.selected,
                    listener = listener,
                )
            }
            // Items are handed over in the same order as sortOptions.
            singleSelectionGroup.setItems(items)
        }
    }

    /**
     * Create a single selection group that represents filter options
     * @param filterOptions options to show
     * @param listener what to do when a filter option is selected
     */
    fun createFilterOptions(
        filterOptions: List<FilterOption2>,
        listener: (RadioButtonViewModel) -> Unit
    ): SingleSelectionGroup {
        // Same shape as createSortOptions, but keyed by filterKey and titled with display.
        return SingleSelectionGroup().also { singleSelectionGroup ->
            val items: List<Cell<*>> = filterOptions.map {
                RadioButtonViewModel(
                    layout = RadioButtonViewHolder.Layouts.DEFAULT,
                    tag = it.filterKey,
                    title = it.display,
                    body = null,
                    isChecked = it.selected,
                    listener = listener,
                )
            }
            singleSelectionGroup.setItems(items)
        }
    }

    /**
     * Finds the first INVESTMENT_TYPE filter and its first selected option, then labels the chip
     * with that option's display text. The return type is nullable, but this body either returns a
     * chip or throws NullPointerException when the filter or a selected option is missing.
     */
    internal fun createInvestmentTypeChip(filters: List<InvestmentFilter2>,onInvestmentTypeClick: () -> Unit): FilterChipButtonViewModel? {
        return filters.firstOrNull {
            it.filterType == InvestmentFilterType.INVESTMENT_TYPE
        }!!.let { investmentTypeFilter ->
            investmentTypeFilter.filterOptions.firstOrNull { it.selected }!!.let { selectedOption ->
                createChip(
                    text = selectedOption.display,
                    showArrow = true,
                    onInvestmentTypeClick
                )
            }
        }
    }

    /**
     * Create a filter chip showing the categories filter
     * @param filters available filters
     * @param onCategoriesClick what to do when the chip is clicked
     */
    internal fun createCategoriesChip(filters: List<InvestmentFilter2>, onCategoriesClick: () -> Unit): FilterChipButtonViewModel {
        // Requires a CATEGORIES filter, or !! throws. The chip is labelled with the filter's own
        // display text. The filter's selected flag is passed as showArrow, which createChip stores
        // as the chip's selected state; for example, selected false gives an unselected chip.
        return filters.firstOrNull {
            it.filterType == InvestmentFilterType.CATEGORIES
        }!!.let { categoriesFilter ->
            createChip(
                text = categoriesFilter.display,
                showArrow = categoriesFilter.selected,
                onCategoriesClick
            )
        }
    }

    /**
     * Create a header with a clear filter action
     */
    fun createClearFilterHeader(
        headerText: CharSequence,
        selected: Boolean,
        onClearFilterClicked: (() -> Unit)?,
    ): ClearFilterViewModel {
        // The second text is always the localized clear-filter label, and a null listener is
        // passed through unchanged.
        return ClearFilterViewModel(
            text = headerText,
            secondText = resources.getString(DiscoverStringIds.clearFilterText),
            selected = selected,
            listener = onClearFilterClicked,
        )
    }

    /**
     * Create a grid of collection tiles
     */
    private fun buildCollectionCell(collections: BrowseCollection2, listener: (DiscoverItem, String) -> Unit) =
        collections.tiles.map { model ->
            createCollectionTile(
                layout = InvestmentCollectionTileViewHolder.Layout.DEFAULT,
                title = model.title,
                imageUrl = model.imageUrl,
                listener = { onCollectionTileClicked(listener, model) },
            )
        }.let { tileModels ->
            CellRecyclerViewCellModel(
                layout = CellRecyclerViewHolder.Layout.DEFAULT,
                adapter = DiffAdapter().apply { updateCells(tileModels) },
                layoutManagerProvider = { createCollectionLayoutManager() },
            )
        }.also {
            // The key comes from UniqueKey.Default. That object draws its UUID once, so every cell
            // tagged through it in one process run gets the same string: this grid, the category
            // grid, the collection header and the view-all section. withSpacing then applies the
            // medium radius dimension.
            it.setUniqueKey(UniqueKey.Default.asString())
        }.withSpacing(
            spacingId = ThemeDrawableIds.dimenRadiusMedium
        )

    /**
     * Forwards the tile's id and title to the caller's listener. Each tile's lambda captures its
     * own model, so a click reports that tile.
     */
    private fun onCollectionTileClicked(listener: (DiscoverItem, String) -> Unit, model: BrowseCollectionTile2) {
        listener(model.id, model.title)
    }

    /**
     * Create a layout manger of grid
     */
    private fun createCollectionLayoutManager(): RecyclerView.LayoutManager {
        // Two columns; for example, five collection tiles lay out as three rows, with one tile in
        // the last. This uses the factory's injected context, not any value the provider lambda
        // receives.
        return GridLayoutManager(context, 2)
    }

    /**
     * Same steps as buildCollectionCell, but for sector tiles: each tile becomes a category tile
     * view model, all go into one DiffAdapter, and the nested list uses a two-column grid.
     */
    private fun buildCategoryCell(category: BrowseSector2, listener: (DiscoverItem, String) -> Unit) =
        category.tiles.map { model ->
            createCategoryTile(
                title = model.title,
                model.imageUrl,
            ) {
                // This trailing lambda is the tile's listener, and it captures this tile so a
                // click reports the tile's id and title.
                onCategoryClicked(listener, model)
            }
        }.let { tileModels ->
            CellRecyclerViewCellModel(
                layout = CellRecyclerViewHolder.Layout.DEFAULT,
                adapter = DiffAdapter().apply { updateCells(tileModels) },
                layoutManagerProvider = { createCategoryLayoutManager() },
            )
        }.also {
            // Same process-wide key as the collection grid.
            it.setUniqueKey(UniqueKey.Default.asString())
        }.withSpacing(
            spacingId = ThemeDrawableIds.dimenRadiusMedium
        )

    private fun onCategoryClicked(listener: (DiscoverItem, String) -> Unit,  tile: BrowseSectorTile2) {
         listener(tile.id, tile.title)
    }

    /**
     * Create a layout manger of grid
     */
    private fun createCategoryLayoutManager(): RecyclerView.LayoutManager {
        // Same as createCollectionLayoutManager: two columns built from the factory's context.
        return GridLayoutManager(context, 2)
    }

    /**
     * Create a layout manager of linear
     */
    private fun createLinearLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Uses the context handed in by the nested list's provider, not the factory field.
        return LinearLayoutManager(context)
    }

    /**
     * Wrap cells in a nested list with a linear layout
     */
    fun createGridCells(cells: List<Cell<*>>): CellRecyclerViewCellModel {
        // Despite the name, cells are stacked in a single linear column, in the order given.
        return CellRecyclerViewCellModel(
            layout = CellRecyclerViewHolder.Layout.DEFAULT,
            adapter = DiffAdapter().apply { updateCells(cells) },
            layoutManagerProvider = { createLinearLayoutManager(it) },
        )
    }

    /**
     * List of all filter checkboxes
     */
    fun createFilterChips(filterOptions: List<DiscoverFilterOption>): List<Cell<*>> {
        // Builds one checkbox model per option, in input order. Each model keeps the whole option
        // object next to its display title, and it starts checked when the option is selected.
        return filterOptions.map { filterOption ->
            FilterCheckBoxViewModel(
                title = filterOption.display,
                option = filterOption,
                checked = filterOption.selected
            )
        }
    }

    /**
     * Create the smart banner, or null when it should not be shown
     */
    fun createSmartBanner(
        shouldShowSmartBanner: Boolean,
        onCtaClickListener: () -> Unit,
        onDismissClickListener: () -> Unit,
    ): BannerCellModel? {
        // The strings are resolved only when the banner is shown. A false flag returns null, which
        // buildDiscoverCells then drops.
        return if (shouldShowSmartBanner) {
            val title = resources.getString(DiscoverStringIds.smartBannerTitle)
            val subtitle = resources.getString(DiscoverStringIds.smartBannerSubtitle)
            val ctaText = resources.getString(DiscoverStringIds.smartBannerCta)
            BannerCellModel(
                header = title,
                body = subtitle,
                label = ctaText,
                onPrimaryClick = onCtaClickListener,
                onDismiss = onDismissClickListener,
            )
        } else {
            null
        }
    }

    /**
     * Create an actionable chip
     */
    internal fun createResetChip(shouldDisplay: Boolean, onResetClick: () -> Unit): FilterChipButtonViewModel? {
        // Uses the RESET layout and is never marked selected. It returns null when shouldDisplay
        // is false, so callers can leave the chip out.
        return if (shouldDisplay) {
            FilterChipButtonViewModel(
                layout = FilterChipButtonViewHolder.Layout.RESET,
                text = resources.getString(DiscoverStringIds.resetFilters),
                selected = false,
                listener = onResetClick,
            )
        } else {
            null
        }
    }

    /**
     * showArrow is stored as the model's selected flag, and the layout is left at the model's
     * default.
     */
    internal fun createChip(text: CharSequence, showArrow: Boolean, listener: () -> Unit): FilterChipButtonViewModel {
        return FilterChipButtonViewModel(
            text = text,
            selected = showArrow,
            listener = listener,
        )
    }

    /**
     * Build a group of collection cells composed by the header and a list of collection tiles
     */
    private fun buildCollectionCells(collection: BrowseCollection2, listener: (DiscoverItem, String) -> Unit): List<Cell<*>> {
        // The header and grid are added together or not at all; an empty tile list gives no cells.
        return if (collection.tiles.isNotEmpty()) {
            listOf(
                createHeaderCell(resources.getString(DiscoverStringIds.collectionsHeaderTitle)),
                buildCollectionCell(collection, listener)
            )
        } else {
            listOf()
        }
    }

    /**
     * Build a group of category cells composed by the header and a list of category tiles
     */
    private fun buildCategoryCells(sector: BrowseSector2, listener: (DiscoverItem, String) -> Unit): List<Cell<*>> {
        // Same rule as buildCollectionCells, but with the categories header title.
        return if (sector.tiles.isNotEmpty()) {
            mutableListOf(
                createHeaderCell(resources.getString(DiscoverStringIds.categoriesHeaderTitle)),
                buildCategoryCell(sector, listener)
            )
        } else {
            listOf()
        }
    }

    /**
     * takeIf drops the click handler when showAction is false, so the header gets a null listener
     * even if one was passed. With showAction true, the given listener, which may be null, is
     * kept.
     */
    fun createSectionHeader(title: CharSequence, showAction: Boolean, onHeaderClick: (() -> Unit)?) =
        HeaderViewModel(header = title, listener = onHeaderClick.takeIf { showAction })

    /**
     * Home-section header using the default partial-binding layout and no listener.
     */
    private fun createHeaderCell(title: String): HeaderViewModel {
        return HeaderViewModel(
            layouts = PartialBindingViewHolder.DefaultOption,
            header = title,
        )
    }

    /**
     * Create a section containing collection header and tile
     */
    fun createCollectionDetail(
        collectionDetail: CollectionDetail2,
        onSortedClickListener: () -> Unit
    ): List<Cell<*>> {
        // Returns a mutable list holding only the header, so callers can append cells after it.
        // onSortedClickListener becomes the header's listener.
        return mutableListOf(
            createCollectionHeader(collectionDetail, onSortedClickListener)
        )
    }

    /**
     * Build a category tile cell
     * @param title tile title
     * @param image tile image
     * @return cell model for a category tile
     */
    fun createCategoryTile(title: String, image: URL, listener: () -> Unit) = InvestmentCategoryTileViewModel(
        title = title,
        mediaResource = IconResource.UrlResource(image),
        listener = listener,
    )

    /**
     * Build a collection tile cell
     * @param layout layout for the tile
     * @param title tile title
     * @param imageUrl tile image
     * @return cell model for a collection tile
     */
    fun createCollectionTile(
        layout: InvestmentCollectionTileViewHolder.Layout,
        title: String,
        imageUrl: URL,
        listener: () -> Unit,
    ) =
        InvestmentCollectionTileViewModel(
            layout = layout,
            title = title,
            mediaResource = IconResource.UrlResource(imageUrl),
            listener = listener,
        )

    /**
     * Builds an icon-variant header from the collection's name, description and image URL, with a
     * fixed localized sort label. function is its click handler and may be null.
     */
    fun createCollectionHeader(
        collectionDetail: CollectionDetail2,
        function: (() -> Unit)?
    ): InvestmentCategoryListHeaderViewModel {
        return InvestmentCategoryListHeaderViewModel(
            layout = InvestmentCategoryListHeaderViewHolder.Layouts.ICON_VARIANT,
            header = collectionDetail.name,
            description = collectionDetail.description,
            mediaResource = IconResource.UrlResource(collectionDetail.imageUrl),
            sortFilterText = resources.getString(DiscoverStringIds.collectionSortText),
            listener = function,
        ).also {
            // Gets the same shared key as the other keyed cells from this factory.
            it.setUniqueKey(UniqueKey.Default.asString())
        }
    }

    /**
     * Create the view all section
     */
    fun createViewAllSection(
        companiesClickListener: () -> Unit,
        etfsClickListener: () -> Unit,
    ): ViewAllContainerViewModel {
        // Both rows are always enabled, and each row calls only its own listener.
        val companiesSeeAll = ListViewOneViewModel(
            header = resources.getString(DiscoverStringIds.viewAllCompanies),
            enabled = true,
            onClick = companiesClickListener,
        )
        val etfSeeAll = ListViewOneViewModel(
            header = resources.getString(DiscoverStringIds.viewAllEtfs),
            enabled = true,
            onClick = etfsClickListener,
        )
        // The ETF row goes first and the companies row second, even though the parameters list
        // companies first. addDividers is applied to that two-row list.
        return ViewAllContainerViewModel(
            title = resources.getString(DiscoverStringIds.viewAllTitle),
            viewModels =
            buildList<Cell<*>> {
                add(etfSeeAll)
                add(companiesSeeAll)
            }.addDividers()
        ).also {
            it.setUniqueKey(UniqueKey.Default.asString())
        }
    }

    companion object {
        /**
         * Each UniqueKey instance draws one random UUID when it is created. Default is a singleton
         * object, so its UUID stays fixed for the life of the process and asString returns the
         * same text on every call.
         */
        sealed class UniqueKey(
            private val uuid: UUID = UUID.randomUUID(),
        ) {
            object Default : UniqueKey()

            fun asString(): String {
                return uuid.toString()
            }
        }
    }
}
