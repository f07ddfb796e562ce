/*
 * Fetches the content of asynchronous tiles after the feed is rebuilt and reports each result back
 * to the store. A FeedUpdate action leads to loadAsyncTiles, which cancels earlier requests and
 * starts one service call per ContentTileCell contentId. Every call is held in the shared
 * compositeDisposable. Each response is observed on the Android main thread and becomes either
 * UpdateTile with the loaded tile or RemoveTileModel for the requested contentId.
 */
package com.velvomex.features.checking.home.store.enhancer

import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.cell.ContentTileCell
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.ContentId
import com.velvomex.features.checking.integration.model.Tile
import com.velvomex.redux.ReduxSubscription
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class AsyncTileEnhancer(
    private val checkingService: CheckingService,
    private val checkingAccountManager: CheckingAccountStore,
) : ReduxSubscription<HomeStoreAction> {

    /**
     * Must be assigned before the first action or dispose call arrives, because reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var compositeDisposable: CompositeDisposable

    override fun subscribe(action: HomeStoreAction, dispatcher: (HomeStoreAction) -> Unit) {
        handle(action, dispatcher)
    }

    override fun dispose() {
        compositeDisposable.dispose()
    }

    fun handle(action: HomeStoreAction, dispatcher: (HomeStoreAction) -> Unit) {
        if (action is HomeStoreAction.FeedUpdate) {
            loadAsyncTiles(dispatcher, action.feedCells.filterIsInstance<Cell<*>>())
        }
    }

    fun loadAsyncTiles(dispatcher: (HomeStoreAction) -> Unit, cells: List<Cell<*>>) {
        // clear disposes the pending requests but leaves the container usable. Responses meant for
        // the previous feed therefore never dispatch into the new one.
        clearDisposables()
        val asyncTileCellIds = cells.mapNotNull { (it as? ContentTileCell)?.contentId }
        asyncTileCellIds.forEach {
            loadAsyncTile(it, dispatcher)
        }
    }

    fun clearDisposables() {
        compositeDisposable.clear()
    }

    fun loadAsyncTile(asyncTileContentId: ContentId, dispatcher: (HomeStoreAction) -> Unit) {
        compositeDisposable.add(
            checkingService
                .getResolvedAsyncTileHome(checkingAccountManager.getFirstAccount()!!.checkingAccountId, asyncTileContentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onAsyncTileResponse(asyncTileContentId, it, dispatcher)
                },
        )
    }

    fun onAsyncTileResponse(
        originalCellId: ContentId,
        response: Either<List<Any>, Tile>,
        dispatcher: (HomeStoreAction) -> Unit,
    ) {
        // A Left result carries no tile, so the placeholder cell is removed by the contentId that
        // was requested.
        when (response) {
            is Either.Right -> dispatchTileLoaded(response.value, dispatcher)
            is Either.Left -> dispatchRemoveCell(originalCellId, dispatcher)
        }
    }

    fun dispatchTileLoaded(tile: Tile, dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(HomeStoreAction.UpdateTile(tile))
    }

    fun dispatchRemoveCell(originalCellId: ContentId, dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(HomeStoreAction.RemoveTileModel(originalCellId))
    }
}
