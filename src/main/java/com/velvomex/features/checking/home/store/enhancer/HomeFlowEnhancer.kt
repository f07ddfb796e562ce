package com.velvomex.features.checking.home.store.enhancer

import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlowState
import com.velvomex.features.checking.integration.model.BankHome
import com.velvomex.features.checking.integration.model.Tile
import com.velvomex.redux.ReduxSubscription

/**
 * Keeps the home state in homeFlowModel across actions. Each handler mutates the model, then
 * dispatches a snapshot built from it.
 */
internal class HomeFlowEnhancer(
    private val homeFlowModel: HomeFlowState,
) : ReduxSubscription<HomeStoreAction> {
    override fun invoke(action: HomeStoreAction, dispatcher: (HomeStoreAction) -> Unit) {
        when (action) {
            is HomeStoreAction.ReplaceTile -> replaceTile(dispatcher, action.tile)
            is HomeStoreAction.BankHomeLoaded -> updateBankHome(dispatcher, action.home)
            is HomeStoreAction.CardLockAction -> updateHomeFlag(dispatcher, action.locked)
            is HomeStoreAction.VisibilityChanged -> handleVisibilityAction(dispatcher, action)
            is HomeStoreAction.TileFlagUpdated -> updateTileFlag(dispatcher, action.tileFlag)
            else -> Unit
        }
    }

    private fun updateBankHome(dispatcher: (HomeStoreAction) -> Unit, home: BankHome) {
        homeFlowModel.bankHome = home
        dispatchHomeState(dispatcher)
    }

    private fun updateHomeFlag(dispatcher: (HomeStoreAction) -> Unit, locked: Boolean) {
        // The locked value is stored in valuePropSeen.
        homeFlowModel.valuePropSeen = locked
        dispatchHomeState(dispatcher)
    }

    private fun updateTileFlag(dispatcher: (HomeStoreAction) -> Unit, tileFlag: Boolean) {
        homeFlowModel.gatewayAccepted = tileFlag
        dispatchHomeState(dispatcher)
    }

    fun handleVisibilityAction(
        dispatcher: (HomeStoreAction) -> Unit,
        action: HomeStoreAction.VisibilityChanged,
    ) {
        // pendingReview is stored before branching, so it is kept even when the gateway is shown
        // instead of a state snapshot.
        homeFlowModel.pendingReview = action.loaded
        // The gateway is shown only when loaded is true and accepted is false. Every other
        // combination dispatches HomeStateLoaded.
        if (!action.accepted && action.loaded) {
            dispatcher(HomeStoreAction.ShowGateway)
        } else {
            dispatchHomeState(dispatcher)
        }
    }

    private fun replaceTile(dispatcher: (HomeStoreAction) -> Unit, tile: Tile) {
        // Every tile whose id matches is replaced. If none match, the list is unchanged but
        // TileReplaced is still dispatched.
        val updatedTiles = homeFlowModel.bankHome.tiles.map {
            if (it.id == tile.id) tile else it
        }
        homeFlowModel.bankHome = homeFlowModel.bankHome.copy(tiles = updatedTiles)
        dispatcher(
            HomeStoreAction.TileReplaced(
                tile = tile,
                nextStep = homeFlowModel.bankHome.nextStep,
                gatewayAccepted = homeFlowModel.gatewayAccepted,
                valuePropSeen = homeFlowModel.valuePropSeen,
                tileFlag = homeFlowModel.pendingReview,
            )
        )
    }

    fun dispatchHomeState(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(
            HomeStoreAction.HomeStateLoaded(
                tiles = homeFlowModel.bankHome.tiles,
                nextStep = homeFlowModel.bankHome.nextStep,
                gatewayAccepted = homeFlowModel.gatewayAccepted,
                valuePropSeen = homeFlowModel.valuePropSeen,
                tileFlag = homeFlowModel.pendingReview,
            )
        )
    }

    override fun dispose() = Unit
}
