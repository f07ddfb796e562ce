/*
 * Connects an EducationalPostViewModel's state flow to a scaffold that hosts a WebView. One-off
 * navigation fields of the state become calls on the caller's callbacks. The state is collected
 * with lifecycle awareness, so it stops updating while the owner is below the started state. When
 * the WebView shows or hides a custom view, the view model is told through hideVisibility and
 * showVisibility.
 */
package com.velvomex.features.learn.ui.compose

import android.net.Uri
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvomex.features.learn.ui.mvvm.viewmodel.EducationalPostViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarIconButton

/**
 * Educational post screen: a [ToastScaffold] with an optional toolbar and the post
 * shown in a WebView via [WebViewContent]. Navigation events from the UI state are
 * forwarded to the given callbacks.
 */
@Composable
internal fun Content(
    viewModel: EducationalPostViewModel,
    webViewClient: WebViewClient,
    onNavigateToInternalDeeplink: (Uri) -> Unit,
    onNavigateToExternal: (Uri) -> Unit,
    onNavigateToReferral: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Each navigation field gets its own LaunchOnEvent, and the four handlers do not depend on
    // each other. For the two deeplink events, uri comes from LaunchOnEvent's block, not from this
    // function.
    LaunchOnEvent(uiState.navigateToInternalDeeplink) { onNavigateToInternalDeeplink(uri) }
    LaunchOnEvent(uiState.navigateToExternalUri) { onNavigateToExternal(uri) }
    LaunchOnEvent(uiState.navigateToReferral) { onNavigateToReferral() }
    LaunchOnEvent(uiState.navigateBack) { onNavigateBack() }

    ToastScaffold(
        topBar = {
            if (uiState.showToolbar) {
                // The toolbar button calls onNavigateBack directly and does not go through the
                // view model's navigateBack event.
                ToolbarIconButton(
                    onClick = onNavigateBack,
                )
            }
        },
        progressModel = uiState.progressModel,
        alertModel = uiState.alertModel,
    ) {
        WebViewContent(
            data = uiState.postData,
            userAgent = uiState.userAgent,
            onCustomViewShown = viewModel::hideVisibility,
            onCustomViewHidden = viewModel::showVisibility,
            webViewClient = webViewClient,
        )
    }
}
