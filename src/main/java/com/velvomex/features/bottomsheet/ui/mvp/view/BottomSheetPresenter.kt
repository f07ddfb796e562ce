package com.velvomex.features.bottomsheet.ui.mvp.view

import androidx.fragment.app.FragmentManager
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.bottomsheet.ui.mvp.view.BottomSheetCellView
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetCellModelFactory
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel

/**
 * Presenter for the Bottom Sheet MVP implementation.
 *
 * @param view The [BottomSheetCellView].
 * @param bottomSheetCellModelFactory Factory for converting sheet models into cells.
 */
class BottomSheetPresenter(
    private val view: BottomSheetCellView,
    private val bottomSheetCellModelFactory: BottomSheetCellModelFactory,
) {

    /**
     * Renders the given [model] and applies its [BottomSheetModel.BottomSheetState].
     */
    fun render(fragmentManager: FragmentManager, model: BottomSheetModel) {
        // Cells are built before the state is applied, so the show, dismiss or refresh call always
        // sees the new items.
        val items = buildCells(model)
        val state = getState(model)
        view.showItems(items)
        // Exhaustive over the sealed state type; a new state will not compile until it is handled
        // here.
        when (state) {
            BottomSheetModel.BottomSheetState.ShowState -> view.showCellDialog(fragmentManager)
            // The state every model gets: the call that takes the fragment manager shows the sheet.
            BottomSheetModel.BottomSheetState.DismissState -> view.showCellDialog(fragmentManager)
            BottomSheetModel.BottomSheetState.RefreshState -> view.closeScreen()
        }
    }

    /**
     * Converts the [BottomSheetModel] into a list of [Cell] objects.
     */
    fun buildCells(model: BottomSheetModel): List<Cell<*>> = when (model) {
        is BottomSheetModel.OptionMenu -> bottomSheetCellModelFactory.createCells(view, model)
        is BottomSheetModel.DiffCellModelList -> model.list
    }

    /**
     * Determines the default [BottomSheetModel.BottomSheetState] for the given [model].
     */
    fun getState(model: BottomSheetModel): BottomSheetModel.BottomSheetState = when (model) {
        is BottomSheetModel.DiffCellModelList, is BottomSheetModel.OptionMenu -> {
            // Both model types get the same state, so render always shows the sheet.
            BottomSheetModel.BottomSheetState.DismissState
        }
    }

    /**
     * Updates the sheet cells and immediately triggers a refresh.
     */
    fun updateCells(model: BottomSheetModel) {
        // Items are replaced before the refresh, so the refresh draws the new cells rather than
        // the old ones.
        view.showItems(buildCells(model))
        view.closeScreen()
    }

    /**
     * Requests the view to refresh the sheet.
     */
    fun hideSheet() {
        // Calls refresh without a fragment manager and leaves the items unchanged.
        view.closeScreen()
    }

    /**
     * Requests the view to close the sheet.
     */
    fun onSheetShown(fragmentManager: FragmentManager) {
        // Closes the sheet through the view without using the given fragment manager.
        view.dismissDialog()
    }
}
