/*
 * Renders the change-payment-method screen from the view model's UI state and turns its one-shot
 * events into navigation callbacks and toasts. State comes in through uiState, and user actions go
 * back out through view model method references passed to PaymentMethodSelection and the bottom
 * sheet. Toast text, icon and variant are all derived during composition from the same showToast
 * event that later triggers the toast, so the three describe one event.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.checkCircle
import com.velvomex.android.assets.icons.square.getXCircleIcon
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.sds.compose.components.notification.toast.ToastHostState
import com.velvomex.android.sds.compose.components.notification.toast.ToastVariant
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.AmountLabels
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model.ChangePaymentMethodBottomSheetState
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model.PpmEvent
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.viewmodel.ChangePaymentMethodViewModel
import com.velvomex.ui.compose.legacy.ToolbarIconButton
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.extensions.extractText
import kotlinx.coroutines.launch

@Composable
internal fun ChangePaymentMethodScreen(
    model: ChangePaymentMethodViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onNavigateToAddPlasticPayment: (showErrorAsToast: Boolean) -> Unit,
    onNavigateToAddBank: () -> Unit,
    onNavigateToConfirmMicroDeposits: () -> Unit,
) {
    // Collected with lifecycle awareness, so updates stop arriving while the screen is below the
    // started state; every value below is re-read on each new state.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one ToastHostState across recompositions; creating a new one each time would
    // lose toasts already queued on the old one.
    val toastHostState = remember { ToastHostState() }

    val sheetState: ChangePaymentMethodBottomSheetState? = uiState.changePaymentMethodBottomSheetState

    val showToastEvent: ConsumableEvent<PpmEvent>? = uiState.showToast
    // Only the two listed events produce text; any other event or a null event gives null, which
    // later suppresses the toast entirely.
    val toastText = when (showToastEvent?.value) {
        PpmEvent.SetPpmFailed -> AmountLabels.INSTANCE.getLabelSix(currentComposer, 0).extractText()

        PpmEvent.PpmSet -> ComposeFactory.colorTokenU.extractText()

        else -> null
    }

    // Any event other than SetPpmFailed, including null, falls back to the success icon, and the
    // variant below follows the same rule; these defaults only matter when toastText is non-null.
    val toastIcon = when (showToastEvent?.value) {
        PpmEvent.SetPpmFailed -> Assets.toIcon().getXCircleIcon()

        else -> Assets.toIcon().checkCircle
    }

    val toastVariant = when (showToastEvent?.value) {
        PpmEvent.SetPpmFailed -> ToastVariant.Error

        else -> ToastVariant.Success
    }

    // The event's payload becomes the block's receiver and is forwarded as the showErrorAsToast
    // flag.
    LaunchOnEvent(uiState.navigateToAddPlasticPayment) {
        onNavigateToAddPlasticPayment(this)
    }
    LaunchOnEvent(uiState.navigateToAddBankLinkPayment) { onNavigateToAddBank() }
    LaunchOnEvent(uiState.navigateToVerifyMicroDeposits) { onNavigateToConfirmMicroDeposits() }
    LaunchOnEvent(uiState.navigateBack) { onNavigateBack() }
    LaunchOnEvent(uiState.showToast) {
        toastText?.let {
            // Launched in the composition-bound scope, so a toast still in progress is cancelled
            // if the screen leaves composition.
            coroutineScope.launch {
                toastHostState.showToast(toastIcon, it, toastVariant)
            }
        }
    }

    // The selection list renders only once screenState exists, and the sheet is emitted after it
    // only while sheetState is non-null, so the sheet is drawn above the list.
    ToastScaffold(
        topBar = {
            ToolbarIconButton(
                onClick = { onNavigateBack() },
            )
        },
        progressModel = uiState.progressModel,
        alertModel = uiState.alertModel,
        toastHostState = toastHostState,
        content = {
            uiState.screenState?.let { screenState ->
                PaymentMethodSelection(
                    model::onCardActionClicked,
                    model::onBankActionClicked,
                    model::onMicroDepositConfirmed,
                    screenState.plasticPaymentMethod,
                    screenState.bankPaymentMethod,
                    screenState.isContentMoatUser,
                    screenState.showPendingMicrosBanner,
                    screenState.showPreferredPaymentBanner,
                )
            }

            sheetState?.let {
                ChangePaymentMethodBottomSheet(
                    state = it,
                    onDismissRequest = model::dismissSheet,
                    onPreferredPaymentMethodClick = {
                        // Reads the current sheet state at click time
                        uiState.changePaymentMethodBottomSheetState?.paymentMethod?.let { paymentMethod ->
                            model.setPreferredPaymentMethod(paymentMethod)
                        }
                    },
                    onVerifyMicroDepositClick = model::onMicroDepositConfirmed,
                    onReplaceLink = model::onPaymentMethodTypeSelected,
                )
            }
        },
    )
}
