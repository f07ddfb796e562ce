/*
 * Gateway screen state: an optional progress model, plus a one-shot event telling which action
 * ended the gateway (retry, continue or dismiss).
 */
package com.velvomex.flows.banklink.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.progress.ProgressViewModel

data class ConfirmAutoTransactionsGatewayUiState(
    val progressModel: ProgressViewModel? = null,
    val gatewayComplete: ConsumableEvent<GatewayAction>? = null,
) {
    sealed class GatewayAction {
        object RetryAction : GatewayAction()
        object ContinueAction : GatewayAction()
        object DismissAction2 : GatewayAction()
    }
}
