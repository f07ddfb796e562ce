/*
 * Defines the closed set of messages for the checking home screen: navigation, feed and tile
 * changes, card locking, visibility toggles, alerts, snackbars, loading state and analytics
 * events. Cases with no payload are singleton objects, and the rest are data classes holding their
 * inputs, so two actions with equal payloads compare equal. Because the class is sealed, a when
 * over it can cover every case without an else branch.
 */
package com.velvomex.features.checking.home.store

import android.net.Uri
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.checking.model.PaymentInstrumentId2
import com.velvomex.features.checking.integration.model.BankHome
import com.velvomex.features.checking.integration.model.ContentId
import com.velvomex.features.checking.integration.model.HomeNextStep
import com.velvomex.features.checking.integration.model.Tile
import com.velvomex.features.checking.integration.model.home.TileId
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.WebViewModel
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.ui.core.alert.AlertModel
import java.net.URL

/**
 * Actions handled by the checking home store.
 */
sealed class HomeStoreAction {
    /**
     * copiedText is required while snackbarMessage may be null, so a copy can be requested without
     * supplying any message text.
     */
    data class CopyToClipboard(val copiedText: String, val snackbarMessage: String?) : HomeStoreAction()
    data class DismissHighlightTile(val highlightTileId: TileId) : HomeStoreAction()
    object ClearErrorAction : HomeStoreAction()
    object NavigateBackAction : HomeStoreAction()
    /**
     * The elements are typed Any, so any cell model fits the list, and the annotation makes Java
     * callers see List<Object> rather than List<? extends Object>.
     */
    data class FeedUpdate(val feedCells: List<@JvmSuppressWildcards Any>) : HomeStoreAction()
    object ClearAlertAction : HomeStoreAction()
    object RefreshHomeAction : HomeStoreAction()
    object HideLoadingAction : HomeStoreAction()
    data class LockCard(val paymentInstrumentId: PaymentInstrumentId2) : HomeStoreAction()
    data class MixpanelAnalyticAction(val mixpanelEvent: MixpanelEvent2) : HomeStoreAction()
    data class NavigateAppLink(val uri: Uri) : HomeStoreAction()
    data class NavigateDebitRoute(val entry: CheckingRoute) : HomeStoreAction()
    /**
     * Unlike NavigateAppLink, which takes an android Uri, this takes a java.net.URL, so a value
     * must be converted before it fits the other action.
     */
    data class NavigateDeeplink(val deeplink: URL) : HomeStoreAction()
    /**
     * Only the HomeRoute.Home subtype is accepted here, not an arbitrary HomeRoute.
     */
    data class NavigateHomeRoute(val homeRoute: HomeRoute.Home) : HomeStoreAction()
    object AddToWalletAction : HomeStoreAction()
    object ResetFeedAction : HomeStoreAction()
    /**
     * Carries a single Tile with the same next step and three card flags that ReloadTileModels
     * carries for a whole list.
     */
    data class ReloadTileModel(
        val tile: Tile,
        val nextStep: HomeNextStep,
        val showCardManagement: Boolean,
        val showVirtualCardData: Boolean,
        val isPaymentInstrumentProvisioned: Boolean
    ) : HomeStoreAction()
    data class ReloadTileModels(
        val tiles: List<Tile>,
        val nextStep: HomeNextStep,
        val showCardManagement: Boolean,
        val showVirtualCardData: Boolean,
        val isPaymentInstrumentProvisioned: Boolean
    ) : HomeStoreAction()
    /**
     * The tile is identified by a ContentId, unlike DismissHighlightTile, which uses a TileId, so
     * the two id types are not interchangeable.
     */
    data class RemoveTileModel(val tileId: ContentId) : HomeStoreAction()
    /**
     * Takes ready-built Cell<*> items rather than Tile models.
     */
    data class ReplaceTileModel(val tiles: List<Cell<*>>) : HomeStoreAction()
    object ClearHomeStateAction : HomeStoreAction()
    object ShowNotificationsAction : HomeStoreAction()
    data class ShowAlert(val alertModel: AlertModel) : HomeStoreAction()
    data class ShowAppetizerAction(val appetizerUri: Uri) : HomeStoreAction()
    object HideTileHighlightAction : HomeStoreAction()
    data class ShowLoading(val useLoadingOverlay: Boolean): HomeStoreAction()
    data class ShowSnackbar(val snackbarModel: SnackbarViewModel) : HomeStoreAction()
    data class ShowWebView(val webViewModel: WebViewModel) : HomeStoreAction()
    data class SprigAnalyticsAction(val event: SprigEvent) : HomeStoreAction()
    data class UnlockCard(val paymentInstrumentId: PaymentInstrumentId2) : HomeStoreAction()
    data class UpdateBankHome(val bankHome: BankHome) : HomeStoreAction()
    data class UpdateCardManagementVisibility(val isVisible: Boolean) : HomeStoreAction()
    data class UpdatePaymentInstrumentProvisioned(val isProvisioned: Boolean) : HomeStoreAction()
    data class UpdateTile(val tile: Tile) : HomeStoreAction()
    /**
     * The visibility flag and whether a PIN is set travel together in one action.
     */
    data class UpdateVirtualCardInfoVisibility(
        val isVisible: Boolean,
        val isVirtualCardPinSet: Boolean
    ) : HomeStoreAction()
}
