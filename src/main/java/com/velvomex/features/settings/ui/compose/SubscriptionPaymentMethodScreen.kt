/*
 * Shows the subscription payment-method screen. It collects the view model's UI state, turns three
 * navigation flags in that state into calls to the navigation lambdas passed in, and draws a toast
 * scaffold whose toolbar title depends on the launch mode. The option list's three actions go
 * straight to the view model's primary, secondary and tertiary handlers, so the view model decides
 * which flag to raise.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.banjo.compose.SubscriptionPaymentMethodTexts
import com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionPaymentMethodViewModel
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarIconButton

@Composable
internal fun SubscriptionPaymentMethodScreen(
    model: SubscriptionPaymentMethodViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onNavigateToInstantBankLink: () -> Unit,
    onNavigateToBankLinkBottomSheet: () -> Unit,
    onNavigateToPlasticLink: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes made in the background reach the screen on return.
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()

    // Each navigation flag is watched by its own LaunchOnEvent, which runs the matching navigation
    // lambda.
    LaunchOnEvent(uiState.navigateToInstantBankLink) {
        onNavigateToInstantBankLink()
    }

    LaunchOnEvent(uiState.navigateToManualBankLink) {
        onNavigateToBankLinkBottomSheet()
    }

    LaunchOnEvent(uiState.navigateToPlasticLink) {
        onNavigateToPlasticLink()
    }


    ToastScaffold(
        topBar = {
            val title = if (model.launchMode == SubscriptionManagementLaunchMode.ADD_CASH) {
                SubscriptionPaymentMethodTexts.linkYourBank
            } else {
                SubscriptionPaymentMethodTexts.paymentMethod
            }
            ToolbarIconButton(
                title = title,
                onClick = onNavigateBack
            )
        },
        content = {
            renderBankLinkOptions(
                model.launchMode!!,
                model::onPrimaryAction,
                model::onSecondaryAction,
                model::onTertiaryAction
            )
        }
    )
}
