/*
 * Connects RefundPolicyViewModel to the refund policy UI. It collects the view model's UI state,
 * hands completion results to onRefundPolicyComplete, and wraps the content in a scaffold that
 * shows alerts, progress and a toolbar. The toolbar title is picked from the flow's reason type,
 * and the body appears only once a policy is present. The continue button calls the view model's
 * onCloseClicked.
 */
package com.velvomex.features.subscription.refundpolicy.ui.mvvm.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.banjo.compose.ResourceTextsOne
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyFlowConfig
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyResult
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.viewmodel.RefundPolicyViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarIconButton

@Composable
internal fun RefundPolicyScreen(
    model: RefundPolicyViewModel = viewModel(),
    onNavigateBack: () -> Unit,
    onRefundPolicyComplete: (RefundPolicyResult) -> Unit
) {
    // Collection follows the lifecycle, and each new state triggers recomposition with the latest
    // values.
    val uiState by model.getUiStateFlow().collectAsStateWithLifecycle()

    // Inside the block, this is the event's value, and it is passed on as the RefundPolicyResult.
    LaunchOnEvent(uiState.refundPolicyComplete) {
        onRefundPolicyComplete(this)
    }

    ToastScaffold(
        alertModel = uiState.alertModel,
        progressModel = uiState.progressModel,
        topBar = {
            ToolbarIconButton(
                title = getReasonIllustration(uiState.reasonType),
                onClick = onNavigateBack
            )
        }
    ) {
        // While refundPolicy is null, only the toolbar and any alert or progress indicator are
        // shown.
        uiState.refundPolicy?.let {
            RefundPolicyContent(
                refundPolicy = it,
                onContinueCtaClick = model::onCloseClicked
            )
        }
    }
}

/**
 * The when has no else branch, so any new reason type must be mapped here before the code
 * compiles.
 */
@Composable
private fun getReasonIllustration(type: RefundPolicyFlowConfig.RefundPolicyReasonType) =
    when (type) {
        RefundPolicyFlowConfig.RefundPolicyReasonType.BILLING_FREQUENCY_CHANGE -> ResourceTextsOne.getText5()
        RefundPolicyFlowConfig.RefundPolicyReasonType.SUBSCRIPTION_CHANGE -> ResourceTextsOne.getText8()
    }
