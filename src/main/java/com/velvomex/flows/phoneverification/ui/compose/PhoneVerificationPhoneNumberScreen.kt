/*
 * Renders the phone-number step of phone verification. It reads the view model's UI state, turns
 * its one-off navigation fields into the callbacks the caller passes in, and wraps the form in a
 * scaffold that shows progress and alerts. User input goes back as calls on the view model.
 */
package com.velvomex.flows.phoneverification.ui.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.flows.phoneverification.ui.mvvm.viewmodel.PhoneVerificationPhoneNumberViewModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import java.net.URL

@Composable
fun PhoneVerificationScreen(
    model: PhoneVerificationPhoneNumberViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onNavigateToWebView: (WebViewModel) -> Unit,
    onNavigateToConfirmCode: () -> Unit
) {
    // Collection stops while the lifecycle is below its active state, so the screen only
    // recomposes on values emitted while it is visible.
    val uiState = model.uiState.collectAsStateWithLifecycle().value

    LaunchOnEvent(uiState.navigateBack) { onNavigateBack() }
    // The block's receiver is passed on as the WebViewModel to open.
    LaunchOnEvent(uiState.navigateToWebView) { onNavigateToWebView(this) }
    LaunchOnEvent(uiState.navigateToConfirmCode) { onNavigateToConfirmCode() }

    ToastScaffold(
        progressModel = uiState.progressModel,
        alertModel = uiState.alertModel
    ) {
        Content(
            screenState = uiState.screenState,
            onPhoneNumberChange = { model.onPhoneNumberChanged(it) },
            onPrivacyPolicyChecked = { model.setConsent(it) },
            onMarketingTermsChecked = { model.setMarketingOptIn(it) },
            onLinkClick = { model.openUrl(URL(it)) },
            onContinueClick = { model.onSubmitClicked() }
        )
    }

}
