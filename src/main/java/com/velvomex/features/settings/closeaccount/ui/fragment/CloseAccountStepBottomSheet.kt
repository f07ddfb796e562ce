/*
 * Shows the retention-offer bottom sheet for the close-account screen, using the view model's
 * state to decide when it appears. The sheet's buttons call back into the view model. Web-view
 * navigation events from the state are passed out through navigateToWebView.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.features.settings.closeaccount.ui.compose.RetentionOfferBottomSheet
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountStepViewModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import java.net.URL

@Composable
fun RetentionOffer(
    viewModel: CloseAccountStepViewModel = viewModel(),
    navigateToWebView: (WebViewModel) -> Unit
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Passes the pending web-view event to the caller's navigateToWebView lambda, using the shared
    // consumeNavigationEvent helper.
    consumeNavigationEvent(state.navigateWebView, navigateToWebView::invoke)
    // The sheet handle and coroutine scope are remembered across recompositions and given to the
    // sheet so it can run its own show and hide animations.
    val sheetHandle = rememberSheetHandle()
    val coroutineScope = rememberCoroutineScope()
    // The sheet is composed only while the view model keeps this flag set, so hiding it is driven
    // by state, not by the sheet.
    if (state.isRetentionOfferSheetVisible) {
        // Disclosure links arrive as strings and are parsed into java.net.URL before reaching
        // openUrl.
        RetentionOfferBottomSheet(
            onDismiss = { viewModel.hideLoading() },
            onActivateOffer = { viewModel.onRetentionOfferRedeemed() },
            onContinueCancellation = { viewModel.onKeepAccountClick() },
            onDisclosureClick = { url -> viewModel.openUrl(URL(url)) },
            sheetState = sheetHandle,
            scope = coroutineScope
        )
    }

}
