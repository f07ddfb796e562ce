/*
 * Turns each HomeStoreAction into a new BankFeedState for the checking home feed. reduce picks one
 * private extension per action, and most of them copy the current state and change only type, the
 * one-shot signal the screen reads for navigation, alerts, loading or snackbars. The feed,
 * replace, remove and dismiss-highlight paths build a new cellModels list and set type to
 * CloseAction. The reset and clear paths drop every cell.
 */
package com.velvomex.features.checking.home.store

import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.home.store.state.BankFeedAction
import com.velvomex.features.checking.home.store.state.BankFeedState
import com.velvomex.features.checking.home.ui.cell.CellId
import com.velvomex.features.checking.home.ui.cell.SingletonCellD
import com.velvomex.redux.ReduxReducer

class CheckingHomeReducer : ReduxReducer<BankFeedState, HomeStoreAction> {
    override fun reduce(
        state: BankFeedState,
        action: HomeStoreAction,
    ): BankFeedState {
        // Each branch returns a new state and leaves the old one unchanged. Any action not matched
        // here keeps its cells and gets type ReloadAction through resetList.
        return when (action) {
            is HomeStoreAction.FeedUpdate -> action.loadCells()
            is HomeStoreAction.ClearErrorAction -> state.clearError()
            is HomeStoreAction.ShowAlert -> state.setAlert(action)
            is HomeStoreAction.NavigateDebitRoute -> state.updateCellState(action)
            is HomeStoreAction.NavigateHomeRoute -> state.setNextStep(action)
            is HomeStoreAction.NavigateAppLink -> state.setError(action)
            is HomeStoreAction.ShowAppetizerAction -> state.setLoaded(action)
            is HomeStoreAction.ShowWebView -> state.setPrompt(action)
            is HomeStoreAction.DismissHighlightTile -> state.removeLoadingCells()
            is HomeStoreAction.HideLoadingAction -> state.clearSpinner()
            is HomeStoreAction.ResetFeedAction -> resetCells()
            is HomeStoreAction.ShowLoading -> state.setSummary(action)
            is HomeStoreAction.ClearAlertAction -> state.hideAlert()
            is HomeStoreAction.ShowSnackbar -> state.setMessage(action)
            is HomeStoreAction.HideTileHighlightAction -> state.setEmpty()
            is HomeStoreAction.RemoveTileModel -> action.removeCell(state)
            is HomeStoreAction.ReplaceTileModel -> action.replaceCells(state)
            is HomeStoreAction.ClearHomeStateAction -> state.clearFeed()
            else -> state.resetList()
        }
    }

    /**
     * The incoming state is ignored, so ResetFeedAction always yields an empty list with type
     * ReadyAction. clearFeed also empties the list but sets ReloadAction instead.
     */
    private fun resetCells() =
        BankFeedState(
            emptyList<Any>(),
            type = BankFeedAction.ReadyAction,
        )

    /**
     * Removes the cells with the [SingletonCellD] or [CellId.RandomCellId] ids.
     */
    private fun BankFeedState.removeLoadingCells(): BankFeedState {
        // Cells are matched by itemId, so every cell carrying either id is collected, and entries
        // that are not Cell instances stay. Example: [cell with the SingletonCellD id, cell B, a
        // plain header object] becomes [cell B, header].
        val cellsToRemove =
            cellModels.filterIsInstance<Cell<*>>()
                .mapNotNull { cell ->
                    if (cell.itemId == SingletonCellD.getIdString() ||
                        cell.itemId == CellId.RandomCellId.getIdString()
                    ) {
                        cell
                    } else {
                        null
                    }
                }

        // Removal runs on a new mutable copy, so the state's own list is not changed. removeAll
        // drops every element equal to a collected cell.
        val modifiedCells = cellModels.toMutableList<Any?>()
        modifiedCells.removeAll(cellsToRemove)

        return BankFeedState(modifiedCells, BankFeedAction.CloseAction)
    }

    /**
     * The previous cells are discarded entirely and replaced by the action's feedCells.
     */
    private fun HomeStoreAction.FeedUpdate.loadCells(): BankFeedState =
        BankFeedState(
            cellModels = feedCells,
            type = BankFeedAction.CloseAction,
        )

    private fun HomeStoreAction.ReplaceTileModel.replaceCells(state: BankFeedState): BankFeedState {
        val mergedList =
            state.cellModels.map { previous ->
                if (previous is Cell<*>) {
                    // The first incoming tile with the same itemId wins, and the length and order
                    // of the current list are kept. Example: current [X(id 1), Y(id 2)] with tiles
                    // [Y2(id 2), Z(id 3)] gives [X, Y2].
                    tiles.firstOrNull { it.itemId == previous.itemId } ?: previous
                } else {
                    previous
                }
            }
        // An empty mergedList comes from no current cells. In that case the
        // current list is kept. A new cell whose itemId matches no current cell is never added.
        return BankFeedState(
            cellModels = if (mergedList.isEmpty()) state.cellModels else mergedList,
            type = BankFeedAction.CloseAction,
        )
    }

    /**
     * Every Cell whose itemId equals tileId.id is removed. If no cell has that id, the list is
     * unchanged, but type still becomes CloseAction.
     */
    private fun HomeStoreAction.RemoveTileModel.removeCell(state: BankFeedState): BankFeedState {
        val cellsToRemove =
            state.cellModels.filterIsInstance<Cell<*>>().mapNotNull { cell ->
                if (cell.itemId == tileId.id) {
                    cell
                } else {
                    null
                }
            }
        val modifiedCells = state.cellModels.toMutableList<Any?>()
        modifiedCells.removeAll(cellsToRemove)
        return BankFeedState(modifiedCells, BankFeedAction.CloseAction)
    }

    /**
     * From here down, each helper keeps cellModels and only sets the type written in its body,
     * copying the action's payload where there is one. reduce decides which action reaches which
     * helper; for example, NavigateAppLink reaches setError and becomes
     * BankFeedAction.NavigateAppLink(uri).
     */
    private fun BankFeedState.setEmpty(): BankFeedState =
        copy(
            type = BankFeedAction.RefreshAction,
        )

    private fun BankFeedState.setError(action: HomeStoreAction.NavigateAppLink) =
        copy(
            type = BankFeedAction.NavigateAppLink(action.uri),
        )

    private fun BankFeedState.updateCellState(action: HomeStoreAction.NavigateDebitRoute): BankFeedState =
        copy(
            type = BankFeedAction.NavigateDebitRoute(action.entry),
        )

    private fun BankFeedState.setNextStep(action: HomeStoreAction.NavigateHomeRoute): BankFeedState =
        copy(
            type = BankFeedAction.NavigateHomeRoute(action.homeRoute),
        )

    private fun BankFeedState.setAlert(action: HomeStoreAction.ShowAlert) =
        copy(
            type = BankFeedAction.ShowErrorAlert(action.alertModel),
        )

    private fun BankFeedState.setSummary(action: HomeStoreAction.ShowLoading) =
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

    private fun BankFeedState.setMessage(action: HomeStoreAction.ShowSnackbar) =
        copy(
            type = BankFeedAction.ShowSnackbar(action.snackbarModel),
        )

    private fun BankFeedState.setLoaded(action: HomeStoreAction.ShowAppetizerAction) =
        copy(
            type = BankFeedAction.ShowAppetizer(action.appetizerUri),
        )

    private fun BankFeedState.setPrompt(action: HomeStoreAction.ShowWebView): BankFeedState =
        copy(
            type = BankFeedAction.ShowWebView(action.webViewModel),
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
     * It sets the same ReloadAction as resetList but also empties the list, while resetList keeps
     * the cells.
     */
    private fun BankFeedState.clearFeed() =
        copy(
            cellModels = emptyList<Any>(),
            type = BankFeedAction.ReloadAction,
        )
}
