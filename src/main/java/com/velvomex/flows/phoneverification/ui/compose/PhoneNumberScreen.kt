/*
 * Renders the phone-number step of phone verification. It collects the view model's UI state with
 * lifecycle awareness and turns the state's one-shot navigation events into the caller's
 * callbacks. It shows the content inside a scaffold whose top bar and loading indicator follow
 * that state, and sends user input back through view-model method references.
 */
package com.velvomex.flows.phoneverification.ui.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.flows.phoneverification.ui.mvvm.viewmodel.PhoneVerificationPhoneNumberViewModel
import com.velvomex.router.model.ClickableLink
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.Scaffold

@Composable
fun PhoneNumberScreen(
    viewModel: PhoneVerificationPhoneNumberViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onNavigateToWebView: (ClickableLink) -> Unit,
    onNavigateToConfirmCode: () -> Unit,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle().value

    state.navigateBack.LaunchOnEvent { onNavigateBack() }
    // Inside this block, `this` is the ClickableLink carried by the event.
    state.openWebView.LaunchOnEvent { onNavigateToWebView(this) }
    state.navigateToConfirmCode.LaunchOnEvent { onNavigateToConfirmCode() }

    Scaffold(
        showTopBar = state.showTopBar,
        isLoading = state.isLoading,
    ) {
        // Arguments are positional, so their order must match PhoneNumberContent's parameters.
        PhoneNumberContent(
            state.content,
            viewModel::onPhoneNumberChanged,
            viewModel::onPhoneNumberValidityChanged,
            viewModel::onConsentChanged,
            viewModel::onLinkClicked,
            viewModel::onContinueClicked,
        )
    }
}
