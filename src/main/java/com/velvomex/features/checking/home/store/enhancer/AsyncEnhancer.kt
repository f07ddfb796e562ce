/*
 * Turns a ShowCells action into one background tile request per AsyncTileCell in the list, and
 * dispatches either the fetched Tile or a fallback back into the store. Each request is added to
 * compositeDisposable, which must be assigned before invoke, clearSubscriptions or dispose runs,
 * or the lateinit access throws. Responses are delivered on the Android main thread, so the
 * dispatcher is always called there.
 */
package com.velvomex.features.checking.home.store.enhancer

import arrow.core.Either
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.ui.cell.AsyncTileCell
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.ContentId
import com.velvomex.features.checking.integration.model.Tile
import com.velvomex.redux.StoreEnhancer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The callback this enhancer and BankFeedRepoEnhancer use to send follow-up actions back into the
 * store.
 */
internal typealias Dispatcher = (CardManagementAction) -> Unit

class AsyncEnhancer(
    private val checkingService: CheckingService,
    private val checkingAccountManager: CheckingAccountManager
) : StoreEnhancer<CardManagementAction> {

    /**
     * clear() empties it and keeps it reusable for the next ShowCells, while dispose() ends it for
     * good, after which any added subscription is disposed at once.
     */
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * Only ShowCells starts work; every other action is ignored here.
     */
    override fun invoke(action: CardManagementAction, dispatcher: Dispatcher) {
        if (action is CardManagementAction.ShowCells) {
            requestAsyncTiles(dispatcher, action.cells)
        }
    }

    fun clearSubscriptions() {
        compositeDisposable.clear()
    }

    override fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Clearing first drops requests for an earlier cell list, so late replies from it cannot
     * dispatch. For example, five cells of which two are AsyncTileCell start exactly two requests.
     */
    fun requestAsyncTiles(dispatcher: Dispatcher, cells: List<RecyclerCell>) {
        clearSubscriptions()

        cells
            .mapNotNull { it as? AsyncTileCell }
            .forEach { requestAsyncTileData(it.contentId, dispatcher) }
    }

    fun requestAsyncTileData(asyncTileContentId: ContentId, dispatcher: Dispatcher) {
        compositeDisposable.add(
            checkingService
                .fetchTileData(checkingAccountManager.account()!!.id, asyncTileContentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->
                    handleAsyncResponse(asyncTileContentId, response, dispatcher)
                }
        )
    }

    /**
     * originalCellId is the ContentId the request was made for, so a failure can point the store
     * back at the cell that started it.
     */
    fun handleAsyncResponse(
        originalCellId: ContentId,
        response: Either<List<Error>, Tile>,
        dispatcher: Dispatcher
    ) {
        when (response) {
            is Either.Right -> dispatchTile(response.value, dispatcher)

            // we are not alerting the user that asynchronous retrieval of data for
            // a cell has failed; the original cell is shown instead
            is Either.Left -> dispatchOriginalCell(originalCellId, dispatcher)
        }
    }

    fun dispatchOriginalCell(originalCellId: ContentId, dispatcher: Dispatcher) =
        dispatcher(CardManagementAction.ShowOriginalCell(originalCellId))

    fun dispatchTile(tile: Tile, dispatcher: Dispatcher) =
        dispatcher(CardManagementAction.ShowTile(tile))

}
