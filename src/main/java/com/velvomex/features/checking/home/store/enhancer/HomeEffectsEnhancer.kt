/*
 * Runs the network side effects of the checking home store and turns their results into further
 * actions. Refresh actions load the bank home. DismissHighlightTile sends a dismiss request and
 * reloads the home on success. The two reload-tile actions build cells through TileCellFactory and
 * dispatch feed, replace or remove actions. Home and tile requests each keep one Disposable, which
 * blocks a second overlapping request and lets dispose cancel the request. Responses are observed
 * on the Android main thread, so every dispatch that follows a network result happens there.
 */
package com.velvomex.features.checking.home.store.enhancer

import arrow.core.Either
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.base.util.ResponseFlattener
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.cell.factory.TileCellFactory
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.BankHome
import com.velvomex.features.checking.integration.model.HomeNextStep
import com.velvomex.features.checking.integration.model.home.TileId
import com.velvomex.redux.ReduxSubscription
import com.velvomex.ui.core.alert.AlertModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The only purpose of this middleware is to handle the pre-work needed to successfully render a state.
 * It processes wire communications and extracts the necessary information to be passed to the store.
 */
class HomeEffectsEnhancer(
    private val alertModelFactory: AlertModelFactory,
    private val checkingService: CheckingService,
    private val checkingAccountManager: CheckingAccountStore,
    private val tileFactory: TileCellFactory,
    private val errorUtils: ResponseFlattener,
) : ReduxSubscription<HomeStoreAction> {

    private var homeDisposable: Disposable? = null

    private var tileDisposable: Disposable? = null

    override fun subscribe(
        action: HomeStoreAction,
        dispatcher: (HomeStoreAction) -> Unit,
    ) {
        handleAction(action, dispatcher)
    }

    override fun dispose() {
        // The fields are nulled after disposing so that the in-flight guards in loadHome and
        // loadTile allow a fresh request later.
        homeDisposable?.dispose()
        homeDisposable = null
        tileDisposable?.dispose()
        tileDisposable = null
    }

    fun handleAction(
        action: HomeStoreAction,
        dispatcher: (HomeStoreAction) -> Unit,
    ) {
        // Only the listed actions start work, and every other action passes through with no
        // effect.
        when (action) {
            is HomeStoreAction.RefreshHomeAction -> loadHome(dispatcher)
            is HomeStoreAction.RefreshHomeAction -> reloadHome(dispatcher)
            is HomeStoreAction.DismissHighlightTile -> loadTile(dispatcher, action.highlightTileId)
            is HomeStoreAction.ReloadTileModels -> routeNextStep(dispatcher, action)
            is HomeStoreAction.ReloadTileModel -> buildTiles(dispatcher, action)
            else -> {
                // no-op
            }
        }
    }

    fun onTileResponse(
        dispatcher: (HomeStoreAction) -> Unit,
        response: Either<List<Any>, Unit>,
    ) {
        when (response) {
            is Either.Right -> response.value.also { retryHome(dispatcher) }
            is Either.Left -> response.value.also { clearPendingState() }
        }
    }

    fun clearPendingState() {
        // no-op
    }

    fun onHomeResponse(
        dispatcher: (HomeStoreAction) -> Unit,
        homeResponse: Either<List<Any>, BankHome>,
    ) {
        // Any alert from an earlier attempt is dismissed first, whatever this response holds.
        dispatcher(HomeStoreAction.ClearAlertAction)
        // swap moves the Left error list to the Right side before flattenResponses reads it. An
        // empty result counts as success, and getOrNull then reads the BankHome from the unswapped
        // response.
        val errors = errorUtils.flattenResponses(listOf(homeResponse.swap()))
        if (errors.isEmpty()) {
            onBankHomeLoaded(dispatcher, homeResponse.getOrNull()!!)
        } else {
            showErrors(dispatcher, errors.filterNotNull())
        }
    }

    fun retryHome(dispatcher: (HomeStoreAction) -> Unit) {
        loadHome(dispatcher)
    }

    /**
     * Build Alert Model
     */
    fun showErrors(
        dispatcher: (HomeStoreAction) -> Unit,
        errors: List<Any>,
    ) {
        // Only ErrorDetail entries reach the alert. Its retry callback first dispatches
        // ShowLoading(false), then RefreshHomeAction, which comes back through handleAction into
        // loadHome.
        val alert =
            alertModelFactory.errorsRetryAlert(errors.filterIsInstance<ErrorDetail>(), {
                dispatcher(HomeStoreAction.ShowLoading(false))
                dispatcher(HomeStoreAction.RefreshHomeAction)
            })
        dispatcher(HomeStoreAction.ShowAlert(alert))
    }

    fun onBankHomeLoaded(
        dispatcher: (HomeStoreAction) -> Unit,
        bankHome: BankHome,
    ) {
        // UpdateBankHome carries the loaded home. HideLoadingAction follows, and the reducer turns
        // it into type HideAction.
        dispatcher(HomeStoreAction.UpdateBankHome(bankHome))
        dispatchLoadComplete(dispatcher)
    }

    fun dispatchLoadComplete(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(HomeStoreAction.HideLoadingAction)
    }

    fun reloadHome(dispatcher: (HomeStoreAction) -> Unit) {
        loadHome(dispatcher)
    }

    /**
     * Call wire for the bank home
     */
    fun loadHome(dispatcher: (HomeStoreAction) -> Unit) {
        // While the previous home request's Disposable reports that it is not disposed, new
        // refreshes are dropped. A null or disposed field lets a new request start.
        if (homeDisposable?.isDisposed == false) {
            return
        }
        homeDisposable =
            checkingService.getHome2(checkingAccountManager.getFirstAccount()!!.checkingAccountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onHomeResponse(dispatcher, it) }
    }

    /**
     * Parses tiles into cells
     */
    fun buildTiles(
        dispatcher: (HomeStoreAction) -> Unit,
        action: HomeStoreAction.ReloadTileModel,
    ) {
        val cells =
            tileFactory.createTileCells(
                dispatcher,
                action.tile,
                action.nextStep,
                action.showCardManagement,
                action.showVirtualCardData,
                action.isPaymentInstrumentProvisioned,
            )
        // An empty result removes the tile's cell by tile.id. Otherwise ReplaceTileModel swaps in
        // the new cells, and the reducer replaces only cells whose itemId is already in the feed.
        if (cells.isEmpty()) {
            dispatcher(HomeStoreAction.RemoveTileModel(action.tile.id))
        } else {
            dispatcher(HomeStoreAction.ReplaceTileModel(cells))
        }
    }

    /**
     * Builds initial cells list
     */
    fun routeNextStep(
        dispatcher: (HomeStoreAction) -> Unit,
        action: HomeStoreAction.ReloadTileModels,
    ) {
        val nextStep = action.nextStep
        when (nextStep) {
            // CARD_ORDER builds no cells and resets the feed to an empty list with type
            // ReadyAction.
            HomeNextStep.CARD_ORDER -> dispatcher(HomeStoreAction.ResetFeedAction)
            HomeNextStep.NONE,
            HomeNextStep.UNKNOWN,
            HomeNextStep.NO_SPEND_STATE,
            -> {
                val cells =
                    tileFactory.createAllCells(
                        dispatcher,
                        action.tiles,
                        action.nextStep,
                        action.showCardManagement,
                        action.showVirtualCardData,
                        action.isPaymentInstrumentProvisioned,
                    )
                // FeedUpdate replaces the whole list in the reducer. It is also the action
                // AsyncTileEnhancer reacts to when fetching ContentTileCell content.
                dispatcher(HomeStoreAction.FeedUpdate(cells))
            }
        }
    }

    /**
     * Call wire with the tile id and reload home on success
     */
    fun loadTile(
        dispatcher: (HomeStoreAction) -> Unit,
        tileId: TileId,
    ) {
        // This is the same in-flight guard as in loadHome: while a dismiss is running, another
        // DismissHighlightTile sends no request. CheckingHomeReducer still handles that action
        // type separately by removing the loading cells.
        if (tileDisposable?.isDisposed == false) {
            return
        }
        tileDisposable =
            checkingService.dismissHighLight(checkingAccountManager.getFirstAccount()!!.checkingAccountId, tileId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onTileResponse(dispatcher, it) }
    }
}
