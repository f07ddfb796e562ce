/*
 * Keeps the checking home's tile data and display flags in the shared HomeFlowState and turns each
 * change into a reload action for the store. Each update action first writes one field of the
 * model (bankHome, gatewayAccepted, valuePropSeen or pendingReview) and then dispatches a snapshot
 * built from all of them, so every later snapshot carries every earlier update. A single tile
 * update sends ReloadTileModel for just that tile, while the other updates send ReloadTileModels
 * with the full tile list. No subscriptions are held, so dispose does nothing.
 */
package com.velvomex.features.checking.home.store.enhancer

import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.mvp.flow.HomeFlowState
import com.velvomex.features.checking.integration.model.BankHome
import com.velvomex.features.checking.integration.model.Tile
import com.velvomex.redux.ReduxSubscription

class HomeFlowEnhancer(
    private val homeFlowModel: HomeFlowState,
) : ReduxSubscription<HomeStoreAction> {
    override fun subscribe(action: HomeStoreAction, dispatcher: (HomeStoreAction) -> Unit) {
        when (action) {
            is HomeStoreAction.UpdateTile -> replaceTile(dispatcher, action.tile)
            is HomeStoreAction.UpdateBankHome -> updateBankHome(dispatcher, action.bankHome)
            is HomeStoreAction.UpdateCardManagementVisibility -> updateHomeFlag(dispatcher, action.isVisible)
            is HomeStoreAction.UpdateVirtualCardInfoVisibility -> handleVisibilityAction(dispatcher, action)
            is HomeStoreAction.UpdatePaymentInstrumentProvisioned -> updateTileFlag(dispatcher, action.isProvisioned)
            else -> Unit
        }
    }

    private fun updateBankHome(dispatcher: (HomeStoreAction) -> Unit, home: BankHome) {
        homeFlowModel.bankHome = home
        dispatchHomeState(dispatcher)
    }

    private fun updateHomeFlag(dispatcher: (HomeStoreAction) -> Unit, locked: Boolean) {
        // The card management flag, read back as showCardManagement.
        homeFlowModel.gatewayAccepted = locked
        dispatchHomeState(dispatcher)
    }

    /**
     * Fed by UpdatePaymentInstrumentProvisioned, which PaymentInstrumentEnhancer dispatches after
     * its wallet token check; the value is stored in pendingReview and read back as
     * isPaymentInstrumentProvisioned.
     */
    private fun updateTileFlag(dispatcher: (HomeStoreAction) -> Unit, tileFlag: Boolean) {
        homeFlowModel.pendingReview = tileFlag
        dispatchHomeState(dispatcher)
    }

    fun handleVisibilityAction(
        dispatcher: (HomeStoreAction) -> Unit,
        action: HomeStoreAction.UpdateVirtualCardInfoVisibility,
    ) {
        // valuePropSeen is stored before branching, so it is kept even when the gateway is shown
        // instead of a state snapshot.
        homeFlowModel.valuePropSeen = action.isVisible
        // Example: PIN not set and visible sends only ShowNotificationsAction and no snapshot, and
        // PaymentInstrumentEnhancer answers it with a cleared error and an alert; every other
        // combination dispatches the snapshot.
        if (!action.isVirtualCardPinSet && action.isVisible) {
            dispatcher(HomeStoreAction.ShowNotificationsAction)
        } else {
            dispatchHomeState(dispatcher)
        }
    }

    private fun replaceTile(dispatcher: (HomeStoreAction) -> Unit, tile: Tile) {
        // Every tile whose id matches is replaced, for example ids [a, b, c] with a new b give [a,
        // b', c]; if no id matches, the list stays as it was but ReloadTileModel is still
        // dispatched for the given tile.
        val updatedTiles = homeFlowModel.bankHome.tiles.map {
            if (it.id == tile.id) tile else it
        }
        // bankHome is written back before dispatching so that later full snapshots also contain
        // the new tile.
        homeFlowModel.bankHome = homeFlowModel.bankHome.copy(tiles = updatedTiles)
        dispatcher(
            HomeStoreAction.ReloadTileModel(
                tile = tile,
                nextStep = homeFlowModel.bankHome.nextStep,
                showCardManagement = homeFlowModel.gatewayAccepted,
                showVirtualCardData = homeFlowModel.valuePropSeen,
                isPaymentInstrumentProvisioned = homeFlowModel.pendingReview,
            )
        )
    }

    fun dispatchHomeState(dispatcher: (HomeStoreAction) -> Unit) {
        dispatcher(
            HomeStoreAction.ReloadTileModels(
                tiles = homeFlowModel.bankHome.tiles,
                nextStep = homeFlowModel.bankHome.nextStep,
                showCardManagement = homeFlowModel.gatewayAccepted,
                showVirtualCardData = homeFlowModel.valuePropSeen,
                isPaymentInstrumentProvisioned = homeFlowModel.pendingReview,
            )
        )
    }

    override fun dispose() = Unit
}
