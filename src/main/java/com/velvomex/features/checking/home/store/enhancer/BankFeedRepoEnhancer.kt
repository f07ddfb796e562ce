/*
 * Handles the bank-home side effects of the card management store: fetching the home feed,
 * dismissing highlight tiles, building tiles and routing next steps. invoke picks the handler for
 * each action, and network results come back on the main thread and are turned into new actions
 * through the dispatcher. Two nullable disposables act as "request in flight" guards, so a
 * repeated request is dropped while the previous subscription is still live. A successful
 * highlight dismissal reloads the home feed, and a failed home load raises an alert whose retry
 * dispatches RequestBankHome, which invoke maps back to requestBankHome.
 */
package com.velvomex.features.checking.home.store.enhancer

import arrow.core.Either
import com.velvomex.base.util.ErrorUtils
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.ui.cell.factory.CellFactory
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.BankHome
import com.velvomex.features.checking.integration.model.HomeNextStep
import com.velvomex.features.checking.integration.model.home.TileId
import com.velvomex.redux.StoreEnhancer
import com.velvomex.uicore.alert.AlertModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class BankFeedRepoEnhancer(
    private val alertModelFactory: AlertModelFactory,
    private val checkingService: CheckingService,
    private val checkingAccountManager: CheckingAccountManager,
    private val tileFactory: CellFactory,
    private val errorUtils: ErrorUtils
) : StoreEnhancer<CardManagementAction> {

    /**
     * Null before the first request and after dispose(); while it is non-null and not disposed,
     * further home requests are skipped.
     */
    private var bankHomeDisposable: Disposable? = null
    /**
     * Same guard as bankHomeDisposable, for highlight-dismissal requests only.
     */
    private var highlightTileDisposable: Disposable? = null

    override fun invoke(action: CardManagementAction, dispatcher: Dispatcher) {
        when (action) {
            is CardManagementAction.RequestBankHome -> requestBankHome(dispatcher)
            is CardManagementAction.RefreshBankHome -> refreshBankHome(dispatcher)
            is CardManagementAction.RequestTileHighlight -> onDismissHighlightTile(
                dispatcher,
                action.tileId
            )
            is CardManagementAction.HandleNextStep -> handleNextStep(dispatcher, action)
            is CardManagementAction.BuildTiles -> buildTiles(dispatcher, action)
            else -> Unit
        }
    }

    /**
     * Nulling both fields after disposing lets a later request pass the guard and start a fresh
     * subscription.
     */
    override fun dispose() {
        bankHomeDisposable?.dispose()
        bankHomeDisposable = null

        highlightTileDisposable?.dispose()
        highlightTileDisposable = null
    }

    /**
     * Goes through the same guard, so a refresh that arrives while a home request is still live
     * does nothing.
     */
    fun refreshBankHome(dispatcher: Dispatcher) =
        requestBankHome(dispatcher)

    fun requestBankHome(dispatcher: Dispatcher) {
        // we already have a bank feed request running!
        if (bankHomeDisposable?.isDisposed == false) return

        bankHomeDisposable = checkingService
            .fetchBankHome(checkingAccountManager.account()!!.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response -> handleHomeResponse(dispatcher, response) }
    }

    fun onDismissHighlightTile(dispatcher: Dispatcher, tileId: TileId) {
        // we already have a tile highlight request running!
        if (highlightTileDisposable?.isDisposed == false) return

        // A successful reply triggers a home reload, so the feed reflects the dismissed highlight.
        highlightTileDisposable = checkingService
            .fetchTileHighlight(checkingAccountManager.account()!!.id, tileId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response -> handleHighlightResponse(dispatcher, response) }
    }

    fun reloadBankHome(dispatcher: Dispatcher) {
        requestBankHome(dispatcher)
    }

    /**
     * Only success or failure matters; the Right value carries no data.
     */
    fun handleHighlightResponse(dispatcher: Dispatcher, response: Either<List<Error>, Unit>) {
        when (response) {
            is Either.Right -> reloadBankHome(dispatcher)
            is Either.Left -> handleEmptyHighlight()
        }
    }

    fun handleEmptyHighlight() {
        // failures to dismiss a highlight tile are ignored
    }

    fun handleHomeResponse(
        dispatcher: Dispatcher,
        homeResponse: Either<List<Error>, BankHome>
    ) {
        // we are showing the loading state whether there is an error or not
        dispatcher(CardManagementAction.ShowLoading)

        val errors = errorUtils.extractErrors(listOf(homeResponse))
        when {
            // The non-null assertion relies on homeResponse being Right whenever extractErrors
            // finds no errors.
            errors.isEmpty() -> showBankHome(dispatcher, homeResponse.getOrNull()!!)
            else -> onHomeFailure(dispatcher, errors)
        }
    }

    /**
     * ShowBankHome always precedes HomeLoaded, so the store already holds the new data when the
     * loaded signal arrives.
     */
    fun showBankHome(dispatcher: Dispatcher, bankHome: BankHome) {
        dispatcher(CardManagementAction.ShowBankHome(bankHome))
        dispatchHomeLoaded(dispatcher)
    }

    fun onHomeFailure(dispatcher: Dispatcher, errors: List<Error>) {
        // The retry callback first resets the refreshing flag and then dispatches RequestBankHome,
        // restarting the whole load.
        val alertModel = alertModelFactory.makeErrorWithRetryAlert(errors, {
            dispatcher(CardManagementAction.SetRefreshing(isRefreshing = false))
            dispatcher(CardManagementAction.RequestBankHome)
        })
        dispatcher(CardManagementAction.ShowAlert(alertModel))
    }

    fun dispatchHomeLoaded(dispatcher: Dispatcher) {
        dispatcher(CardManagementAction.HomeLoaded)
    }

    /**
     * Builds replacement cells for one tile from the state and context carried on the action.
     */
    fun buildTiles(dispatcher: Dispatcher, action: CardManagementAction.BuildTiles) {
        with(action) {
            val createdTiles = tileFactory.createTiles(
                dispatcher = dispatcher,
                cell = tile,
                feature = tileContext,
                status = tileStatus,
                state = tileState,
                context = cellContext
            )

            when {
                // When the factory yields nothing, the original cell is shown again, the same
                // fallback AsyncEnhancer uses when a tile fetch fails.
                createdTiles.isEmpty() -> {
                    dispatcher(CardManagementAction.ShowOriginalCell(tile.id))
                }
                else -> {
                    dispatcher(CardManagementAction.ShowTiles(createdTiles))
                }
            }
        }
    }

    fun handleNextStep(dispatcher: Dispatcher, action: CardManagementAction.HandleNextStep) {
        with(action) {
            // CARD_ORDER only navigates and builds no tiles; the other three steps all share the
            // tile-building path.
            when (nextStep) {
                HomeNextStep.CARD_ORDER -> dispatcher(CardManagementAction.NavigateToCardOrder)
                HomeNextStep.NONE,
                HomeNextStep.UNKNOWN,
                HomeNextStep.NO_SPEND_STATE -> {

                    val createdTiles = tileFactory.createNextStepTiles(
                        dispatcher = dispatcher,
                        cell = tile,
                        nextStep = nextStep,
                        status = tileStatus,
                        state = tileState,
                        context = cellContext
                    )

                    // Dispatching ShowCells lets AsyncEnhancer start requests for any
                    // AsyncTileCell among the new cells.
                    dispatcher(CardManagementAction.ShowCells(createdTiles))
                }
            }
        }
    }
}
