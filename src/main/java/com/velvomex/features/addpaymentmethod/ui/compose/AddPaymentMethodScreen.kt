/*
 * Renders the add-payment-method screen from the view model's state and variant. Each navigation
 * flag in uiState is passed to LaunchOnEvent, which runs the matching callback. User taps go back
 * to the view model as method references. The toolbar's back action skips the view model and calls
 * onNavigateBack directly.
 */
package com.velvomex.features.addpaymentmethod.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.banjo.compose.AddPaymentMethodTexts
import com.velvomex.banjo.compose.ContactLabels
import com.velvomex.features.addpaymentmethod.AddPaymentMethodVariant
import com.velvomex.features.addpaymentmethod.ui.mvvm.model.AddPaymentMethodUiState
import com.velvomex.features.addpaymentmethod.ui.mvvm.viewmodel.AddPaymentMethodViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarIconButton

/**
 * The root entry point for the Add Payment Method feature.
 *
 * Collects [AddPaymentMethodUiState] to forward its navigation events, shows a
 * [ToolbarIconButton] header based on the [AddPaymentMethodVariant],
 * and uses [ToastScaffold] for defining the layout of the screen.
 */
@Composable
internal fun AddPaymentMethodScreen(
    model: AddPaymentMethodViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onNavigateToInstantBankLink: () -> Unit,
    onNavigateToBankLinkBottomSheet: () -> Unit,
    onNavigateToPlasticLink: () -> Unit,
    onSkipClick: () -> Unit,
) {
    // Collects only while the lifecycle is at least STARTED, so navigation callbacks are not
    // triggered while the screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // There is one LaunchOnEvent per flag, and each forwards only its own event to its own
    // callback.
    LaunchOnEvent(uiState.navigateToInstantBankLink) {
        onNavigateToInstantBankLink()
    }

    LaunchOnEvent(uiState.navigateToManualBankLink) {
        onNavigateToBankLinkBottomSheet()
    }

    LaunchOnEvent(uiState.navigateToPlasticLink) {
        onNavigateToPlasticLink()
    }

    // The options list's own skip handler below is empty, so this flag is the only path here by
    // which onSkipClick is reached.
    LaunchOnEvent(uiState.skipFlow) {
        onSkipClick()
    }

    ToastScaffold(
        topBar = {
            ToolbarIconButton(
                title = when (model.variant) {
                    // This when has no else branch and covers all three variants, so adding a
                    // variant breaks compilation until it is given a title.
                    AddPaymentMethodVariant.SUBSCRIPTION -> AddPaymentMethodTexts.subscriptionTitle()
                    AddPaymentMethodVariant.ADD_CASH -> AddPaymentMethodTexts.addCashTitle()
                    AddPaymentMethodVariant.CLOSE_ACCOUNT -> AddPaymentMethodTexts.closeAccountTitle()
                },
                trailingContent = {
                    if (model.variant == AddPaymentMethodVariant.CLOSE_ACCOUNT) {
                        // Only CLOSE_ACCOUNT shows this skip button, and it goes through the view
                        // model rather than calling onSkipClick directly.
                        Button(
                            text = ContactLabels.skipLabel(),
                            onClick = model::onCancelContinueClick,
                            variant = ButtonVariant.Tertiary,
                        )
                    }
                },
                onClick = onNavigateBack
            )
        }
    ) {
        // Option taps go to the view model, while onSkipClick is an empty lambda, so skipping from
        // the list does nothing.
        AddPaymentMethodOptions(
            addPaymentMethodVariant = model.variant,
            onInstantBankLinkClick = model::onStartLinkClick,
            onManualBankLinkClick = model::onMicroDepositsClick,
            onPlasticLinkClick = model::onCreditDebitClick,
            onSkipClick = {},
        )
    }
}
