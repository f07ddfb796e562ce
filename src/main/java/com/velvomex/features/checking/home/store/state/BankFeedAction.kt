package com.velvomex.features.checking.home.store.state

import android.net.Uri
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.WebViewModel
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.ui.core.alert.AlertModel

/**
 * Actions used to interact with checking feed
 */
sealed class BankFeedAction {
    /**
     * Default value of BankFeedState.type, so a new state reports this action until another is
     * set.
     */
    object ReloadAction : BankFeedAction()

    object RefreshAction : BankFeedAction()

    object RetryAction : BankFeedAction()

    object DismissAction2 : BankFeedAction()

    object CloseAction : BankFeedAction()

    object BackAction : BankFeedAction()

    data class ShowAppetizer(
        val appetizerUri: Uri
    ) : BankFeedAction()

    /**
     * Unlike the sealed parent, this is open to subclasses outside this file, so a when over
     * BankFeedAction can only match them through this type; each must supply bottomSheet.
     */
    abstract class BottomSheetAction : BankFeedAction() {
        abstract val bottomSheet: BottomSheetModel
    }

    object ReadyAction :
        BankFeedAction()

    /**
     * Dispatched when we have an error for Alert Modal
     */
    data class ShowErrorAlert(
        val alertModel: AlertModel
    ) :
        BankFeedAction()

    data class NavigateDebitRoute(
        val entry: CheckingRoute
    ) :
        BankFeedAction()

    /**
     * Typed as HomeRoute.Home, so no other HomeRoute value can be carried by this action.
     */
    data class NavigateHomeRoute(
        val homeRoute: HomeRoute.Home) : BankFeedAction()

    /**
     * Dispatched to navigate to the app link [uri]
     */
    data class NavigateAppLink(
        val uri: Uri
    ) :
        BankFeedAction()

    /**
     * Marks action type to indicate we are to show loading state
     */
    data class ShowLoading(
        val useLoadingOverlay: Boolean
    ) :
        BankFeedAction()

    object HideAction :
        BankFeedAction()

    /**
     * Dispatched to show a snackbar.
     */
    data class ShowSnackbar(
        val model: SnackbarViewModel
    ) : BankFeedAction()

    /**
     * Show a webview.
     */
    data class ShowWebView(
        val model: WebViewModel
    ) : BankFeedAction()
}
