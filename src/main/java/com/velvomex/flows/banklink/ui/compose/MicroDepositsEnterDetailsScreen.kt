package com.velvomex.flows.banklink.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.flows.banklink.ui.mvvm.model.MicroDepositsEnterDetailsScreenState
import com.velvomex.flows.banklink.ui.mvvm.viewmodel.MicroDepositsEnterDetailsViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarIconButton

/**
 * Micro-deposits enter-details screen.
 *
 * Renders [BankAccountContent] inside a [ToastScaffold], with overlay bottom sheets
 * for the account-type picker, the disclosure and the routing-number info.
 *
 * @param onNavigateBack invoked when the toolbar back button is tapped.
 * @param onLinkAccount invoked when the view model emits its continue event. Receives
 *   the current [MicroDepositsEnterDetailsScreenState].
 * @param model VM that owns the form state. Defaults to the instance from the current
 *   ViewModelStoreOwner.
 */
@Composable
internal fun MicroDepositsEnterDetailsScreen(
    onNavigateBack: () -> Unit,
    onLinkAccount: (MicroDepositsEnterDetailsScreenState) -> Unit,
    model: MicroDepositsEnterDetailsViewModel = viewModel(),
) {
    // State is collected only while the lifecycle is at least STARTED, so the screen renders the
    // latest emitted state on return.
    val uiState by model.state.collectAsStateWithLifecycle()

    // The callback reads screenState from the same uiState snapshot that carried continueState, so
    // onLinkAccount gets the form values current when the event fired.
    LaunchOnEvent(uiState.continueState) { onLinkAccount(uiState.screenState) }

    ToastScaffold(
        topBar = {
            ToolbarIconButton(onClick = onNavigateBack)
        },
    ) {
        BankAccountContent(
            screenState = uiState.screenState,
            onRoutingNumber = model::updateRoutingNumber,
            onAccountNumber = model::updateAccountNumber,
            onConfirmAccountNumber = model::updateConfirmAccountNumber,
            onRoutingInfoClick = model::showConfirmDialog,
            onAccountTypeClick = model::showAccountTypePicker,
            onDisclosureClick = model::showInfoSheet,
            onLinkAccountClick = model::submit,
        )

        // Each sheet is composed only while its flag in uiState is set. Its onDismissRequest must
        // clear that flag in the model, or the sheet stays shown.
        if (uiState.showAccountTypeBottomSheet) {
            BottomSheet(
                onDismissRequest = model::hideAccountTypePicker,
                content = {
                    AccountTypeSelector(
                        onAccountTypeClick = model::selectAccountType,
                    )
                },
            )
        }

        // Bottom sheet for the disclosure.
        if (uiState.showDisclosure) {
            BottomSheet(
                onDismissRequest = model::hideInfoSheet,
                content = { LegalContent() },
            )
        }

        // Bottom sheet for the routing-number info.
        if (uiState.showRoutingBottomSheet) {
            // This sheet closes only once hideConfirmDialog clears showRoutingBottomSheet in the
            // emitted state.
            BottomSheet(
                onDismissRequest = { model.hideConfirmDialog() },
                content = { BankLinkScreen() },
            )
        }
    }
}
