package com.velvomex.features.checking.home.store

import com.velvomex.features.checking.home.store.state.BankFeedAction
import com.velvomex.features.checking.home.store.state.BankFeedState
import com.velvomex.features.checking.home.ui.cell.CellId
import com.velvomex.features.checking.home.ui.cell.SingletonCellD
import com.velvomex.redux.ReduxReducer

/**
 * Reducer for the checking home feed. Most branches keep cellModels and change only type.
 * CellsLoaded and ResetCellsAction build a fresh state and ignore the previous one.
 */
class CheckingHomeReducer : ReduxReducer<BankFeedState, HomeStoreAction> {
    override fun reduce(
        state: BankFeedState,
        action: HomeStoreAction,
    ): BankFeedState {
        // Any action not listed here falls to else. It keeps the cells and sets type to
        // ReloadAction, the same type ClearHomeAction sets.
        return when (action) {
            is HomeStoreAction.CellsLoaded -> action.loadCells()
            is HomeStoreAction.DismissError -> state.clearError()
            is HomeStoreAction.ShowAlertAction -> state.setAlert(action)
            is HomeStoreAction.RouteAction -> state.updateCellState(action)
            is HomeStoreAction.HomeRouteAction -> state.setNextStep(action)
            is HomeStoreAction.AppLinkAction -> state.setError(action)
            is HomeStoreAction.AppetizerAction -> state.setLoaded(action)
            is HomeStoreAction.ContactSupportAction -> state.setPrompt(action)
            is HomeStoreAction.LoadTileAction -> state.removeLoadingCells()
            is HomeStoreAction.HideSpinnerAction -> state.clearSpinner()
            is HomeStoreAction.ResetCellsAction -> resetCells()
            is HomeStoreAction.ShowLoadingAction -> state.setSummary(action)
            is HomeStoreAction.DismissAlertAction -> state.hideAlert()
            is HomeStoreAction.ShowSnackbarAction -> state.setMessage(action)
            is HomeStoreAction.RefreshAction -> state.setEmpty()
            is HomeStoreAction.RemoveCellAction -> action.removeCell(state)
            is HomeStoreAction.ReplaceCellsAction -> action.replaceCells(state)
            is HomeStoreAction.ClearHomeAction -> state.clearFeed()
            else -> state.resetList()
        }
    }

    /**
     * Drops every cell and sets type to ReadyAction, whatever the previous state held.
     */
    private fun resetCells() =
        BankFeedState(
            emptyList(),
            type = BankFeedAction.ReadyAction,
        )

    /**
     * Removes the cells with the [SingletonCellD] or [CellId.RandomCellId] ids.
     */
    private fun BankFeedState.removeLoadingCells(): BankFeedState {
        // Collects every cell whose itemId matches either loading id. When there are several
        // matches, all of them are removed.
        val cellsToRemove =
            cellModels
                .mapNotNull { cell ->
                    if (cell.itemId == SingletonCellD.idString ||
                        cell.itemId == CellId.RandomCellId.idString
                    ) {
                        cell
                    } else {
                        null
                    }
                }

        val modifiedCells = cellModels.toMutableList()
        modifiedCells.removeAll(cellsToRemove)

        // Type becomes CloseAction even when no loading cell was present.
        return BankFeedState(modifiedCells, BankFeedAction.CloseAction)
    }

    /**
     * The incoming list replaces the current cells outright. It is not merged with them.
     */
    private fun HomeStoreAction.CellsLoaded.loadCells(): BankFeedState =
        BankFeedState(
            cellModels = cells,
            type = BankFeedAction.CloseAction,
        )

    private fun HomeStoreAction.ReplaceCellsAction.replaceCells(state: BankFeedState): BankFeedState {
        val mergedList =
            cells.flatMap {
                val current =
                    state.cellModels.map { previous ->
                        if (previous.itemId == it.itemId) {
                            it
                        } else {
                            previous
                        }
                    }
                current
            }
        // An empty mergedList comes from no incoming cells or no current cells. In that case the
        // current list is kept. A new cell whose itemId matches no current cell is never added.
        return BankFeedState(
            cellModels = if (mergedList.isEmpty()) state.cellModels else mergedList,
            type = BankFeedAction.CloseAction,
        )
    }

    /**
     * Removes every cell whose itemId equals contentId.id. With no match the list is unchanged,
     * but type still becomes CloseAction.
     */
    private fun HomeStoreAction.RemoveCellAction.removeCell(state: BankFeedState): BankFeedState {
        val cellsToRemove =
            state.cellModels.mapNotNull { cell ->
                if (cell.itemId == contentId.id) {
                    cell
                } else {
                    null
                }
            }
        val modifiedCells = state.cellModels.toMutableList()
        modifiedCells.removeAll(cellsToRemove)
        return BankFeedState(modifiedCells, BankFeedAction.CloseAction)
    }

    /**
     * Like the helpers below, this keeps cellModels and replaces only type.
     */
    private fun BankFeedState.setEmpty(): BankFeedState =
        copy(
            type = BankFeedAction.RefreshAction,
        )

    private fun BankFeedState.setError(action: HomeStoreAction.AppLinkAction) =
        copy(
            type = BankFeedAction.NavigateAppLink(action.uri),
        )

    private fun BankFeedState.updateCellState(action: HomeStoreAction.RouteAction): BankFeedState =
        copy(
            type = BankFeedAction.NavigateDebitRoute(action.entry),
        )

    private fun BankFeedState.setNextStep(action: HomeStoreAction.HomeRouteAction): BankFeedState =
        copy(
            type = BankFeedAction.NavigateHomeRoute(action.homeRoute),
        )

    private fun BankFeedState.setAlert(action: HomeStoreAction.ShowAlertAction) =
        copy(
            type = BankFeedAction.ShowErrorAlert(action.alertModel),
        )

    private fun BankFeedState.setSummary(action: HomeStoreAction.ShowLoadingAction) =
        copy(
            type = BankFeedAction.ShowLoading(action.useLoadingOverlay),
        )

    private fun BankFeedState.hideAlert(): BankFeedState =
        copy(
            type = BankFeedAction.DismissAction2,
        )

    private fun BankFeedState.clearSpinner(): BankFeedState =
        copy(
            type = BankFeedAction.HideAction,
        )

    private fun BankFeedState.setMessage(action: HomeStoreAction.ShowSnackbarAction) =
        copy(
            type = BankFeedAction.ShowSnackbar(action.snackbarModel),
        )

    private fun BankFeedState.setLoaded(action: HomeStoreAction.AppetizerAction) =
        copy(
            type = BankFeedAction.ShowAppetizer(action.appetizerUri),
        )

    private fun BankFeedState.setPrompt(action: HomeStoreAction.ContactSupportAction): BankFeedState =
        copy(
            type = BankFeedAction.ShowWebView(action.routerModel),
        )

    private fun BankFeedState.resetList() =
        copy(
            type = BankFeedAction.ReloadAction,
        )

    private fun BankFeedState.clearError() =
        copy(
            type = BankFeedAction.BackAction,
        )

    /**
     * Unlike resetList, this also empties the cells before asking for a reload.
     */
    private fun BankFeedState.clearFeed() =
        copy(
            cellModels = emptyList(),
            type = BankFeedAction.ReloadAction,
        )
}
