/*
 * Assembles a discover bottom sheet as a fixed list of four cells. In order, they are a section
 * header from DiscoverCellFactory, an inset divider, the caller's nested recycler view cell and a
 * large primary action button.
 */
package com.velvomex.features.invest.discover.ui.factory

import com.velvomex.designcomponents.cells.holder.ButtonViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.model.ButtonCellModel
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel

internal class DiscoverBottomSheetFactory(
    private val discoverCellFactory: DiscoverCellFactory,
) {
    /**
     * The list order is the on-screen order. showAction and onHeaderClick go to the header
     * unchanged, and onHeaderClick may be null. applyClickListener runs only when the button at
     * the bottom is tapped.
     */
    fun createBottomSheetModel(
        recyclerViewModel: CellRecyclerViewCellModel,
        headerText: CharSequence,
        ctaText: CharSequence,
        showAction: Boolean,
        onHeaderClick: (() -> Unit)?,
        applyClickListener: () -> Unit,
    ) = BottomSheetModel.DiffCellModelList(
        listOf(
            discoverCellFactory.createSectionHeader(
                title = headerText,
                showAction = showAction,
                onHeaderClick = onHeaderClick,
            ),
            DividerCellModel(
                DividerViewHolder.ThemedLayouts.Inset,
            ),
            recyclerViewModel,
            ButtonCellModel(
                ButtonViewHolder.Layout.PRIMARY_LARGE_ACTION_BUTTON,
                text = ctaText,
                onClick = applyClickListener,
            ),
        ),
    )
}
