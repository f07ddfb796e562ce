/*
 * State for the gateway step. It holds optional progress and alert, a back-navigation event and a
 * completion event that names the next action.
 */
package com.velvomex.features.plastic.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class PlasticGatewayUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val plasticGatewayComplete: ConsumableEvent<PlasticGatewayAction>? = null,
) {
    sealed interface PlasticGatewayAction {
        /**
         * Only AddCard carries the flow origin, and EditCard has no payload.
         */
        data class AddCard(val origin: PlasticFlowOrigin) : PlasticGatewayAction
        data object EditCard : PlasticGatewayAction
    }
}
