package com.velvomex.features.learn.ui.compose

import android.net.Uri
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.features.learn.LearnStrings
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
fun Content(
    viewModel: EducationalPostViewModel,
    webViewClient: WebViewClient,
    onNavigateToInternalDeeplink: (Uri) -> Unit,
    onNavigateToExternal: (Uri) -> Unit,
    onNavigateToReferral: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // Collection follows the lifecycle, so events are not handled while the screen is stopped.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Each navigation event in the state is handed to its callback; the URI is read from the event
    // itself.
    uiState.navigateToInternalDeeplink.LaunchOnEvent { onNavigateToInternalDeeplink(uri) }
    uiState.navigateToExternalUri.LaunchOnEvent { onNavigateToExternal(uri) }
    uiState.navigateToReferral.LaunchOnEvent { onNavigateToReferral() }
    uiState.navigateBack.LaunchOnEvent { onNavigateBack() }

    ToastScaffold(
        topBar = {
            if (uiState.showToolbar) {
                // The toolbar back button calls onNavigateBack directly rather than going through
                // the view model.
                ToolbarIconButton(
                    contentDescription = rememberAnnotatedText(stringResource(LearnStrings.backButtonDescription)),
                    iconResId = EducationalPostComposables.iconButtonSlot,
                    onClick = onNavigateBack,
                )
            }
        },
        progressModel = uiState.progressModel,
        alertModel = uiState.alertModel,
    ) {
        // Fullscreen show and hide from the WebView are reported to the view model; the post
        // reloads whenever postData changes.
        WebViewContent(
            data = uiState.postData,
            userAgent = uiState.userAgent,
            onCustomViewShown = viewModel::showCustomView,
            onCustomViewHidden = viewModel::hideCustomView,
            webViewClient = webViewClient,
        )
    }
}
