package com.velvomex.features.bottomsheet.ui.factory

import com.velvomex.designcomponents.bottomsheet.ui.mvp.view.BottomSheetCellView
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel

/**
 * Factory for creating cell models for the Bottom Sheet.
 */
class BottomSheetCellModelFactory {
    /**
     * Creates a [ListViewTwoViewModel] from a [BottomSheetModel.OptionMenu.OptionMenuItem.ListViewTwo].
     */
    fun createCellModel(
        option: BottomSheetModel.OptionMenu.OptionMenuItem.ListViewTwo,
        view: BottomSheetCellView,
    ): ListViewTwoViewModel = ListViewTwoViewModel(
        header = option.title,
        message = option.message,
        startIcon = option.icon,
        isEnabled = option.isEnabled,
        endViewModel = ListViewTwoViewModel.EndViewModel.Tooltip(
            onTooltipClicked = option.onTooltipClicked
        ),
    ) {
        // The option's listener runs before the sheet is closed.
        option.listener()
        // Every tap on an option closes the sheet, whatever the listener did.
        view.dismissDialog()
    }

    /**
     * Creates a complete list of [Cell] objects from a [BottomSheetModel.OptionMenu].
     * Includes an optional title cell followed by option cells.
     */
    fun createCells(view: BottomSheetCellView, model: BottomSheetModel.OptionMenu): List<Cell<*>> =
        buildList {
            // A null title adds no header, so the list then starts directly with the options;
            // otherwise the header is always first.
            createTitleCell(model)?.let { add(it) }
            // Options keep their given order. The `when` is exhaustive over the sealed item type,
            // so adding a new item type will not compile until it is mapped here.
            addAll(
                model.options.map { optionModel ->
                    when (optionModel) {
                        is BottomSheetModel.OptionMenu.OptionMenuItem.ListViewTwo -> createCellModel(optionModel, view)
                    }
                }
            )
        }

    /**
     * Creates a [HeaderViewModel] from the title of a [BottomSheetModel.OptionMenu].
     */
    fun createTitleCell(model: BottomSheetModel.OptionMenu) =
        model.title?.let { title -> HeaderViewModel(header = title) }
}
