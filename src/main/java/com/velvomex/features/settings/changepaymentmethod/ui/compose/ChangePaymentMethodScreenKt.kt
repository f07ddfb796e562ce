package com.velvomex.features.settings.changepaymentmethod.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.square.CheckCircle
import com.velvomex.android.assets.icons.square.XCircleIcon
import com.velvomex.android.assets.icons.toIcon
import com.velvomex.android.navigation.event.Event
import com.velvomex.android.sds.compose.components.notification.toast.ToastHostState
import com.velvomex.android.sds.compose.components.notification.toast.ToastVariant
import com.velvomex.banjo.compose.BanjoTypographyTokens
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
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same host, and any toast it is showing, survives recomposition.
    val toastHostState = remember { ToastHostState() }

    // The bottom sheet is composed only while this is non-null.
    val sheetState: ChangePaymentMethodBottomSheetState? = uiState.bottomSheetState

    val showToastEvent: Event<PpmEvent>? = uiState.showToast
    // Only SetPpmFailed and PpmSet produce toast text. Any other event, or no event, gives null,
    // and the showToast handler below then shows nothing.
    val toastText = when (showToastEvent?.peekContent()) {
        PpmEvent.SetPpmFailed -> AmountLabels.labelSix.extractText()

        PpmEvent.PpmSet -> ComposeFactory.colorTokenU.extractText()

        else -> null
    }

    val toastIcon = when (showToastEvent?.peekContent()) {
        PpmEvent.SetPpmFailed -> Assets.toIcon().XCircleIcon

        else -> Assets.toIcon().CheckCircle
    }

    // Every case other than SetPpmFailed falls to Success. This only matters when toastText is
    // non-null, which here means PpmSet.
    val toastVariant = when (showToastEvent?.peekContent()) {
        PpmEvent.SetPpmFailed -> ToastVariant.Error

        else -> ToastVariant.Success
    }

    uiState.navigateToAddPlasticPayment.LaunchOnEvent {
        // The Boolean carried by this event is passed on as showErrorAsToast.
        onNavigateToAddPlasticPayment(this)
    }
    uiState.navigateToAddBankLinkPayment.LaunchOnEvent { onNavigateToAddBank() }
    uiState.navigateToVerifyMicroDeposits.LaunchOnEvent { onNavigateToConfirmMicroDeposits() }
    uiState.navigateBack.LaunchOnEvent { onNavigateBack() }
    uiState.showToast.LaunchOnEvent {
        toastText?.let {
            // showToast is launched in the remembered scope rather than called directly from the
            // event callback, so it runs independently of that callback.
            coroutineScope.launch {
                toastHostState.showToast(toastIcon, it, toastVariant)
            }
        }
    }

    ToastScaffold(
        topBar = {
            ToolbarIconButton(
                startIcon = BanjoTypographyTokens.backIcon,
                onStartClick = { onNavigateBack() },
            )
        },
        progressModel = uiState.progressModel,
        alertModel = uiState.alertModel,
        toastState = toastHostState,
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
                    onCloseClick = model::dismissSheet,
                    onApplyClick = {
                        // Reads the current sheet state at click time
                        uiState.bottomSheetState?.paymentMethod?.let { paymentMethod ->
                            model.setPreferredPaymentMethod(paymentMethod)
                        }
                    },
                    onConfirmClick = model::onMicroDepositConfirmed,
                    onEditClick = model::onPaymentMethodTypeSelected,
                )
            }
        },
    )
}
