/*
 * Turns each combined emission into a new MoneyMovementUiState. It reads the current value of each
 * of the view model's flows, merges them into the view model's existing uiState through
 * updateWith, and emits the result to the collector. The values array passed in is not read, so
 * the result depends only on the view model's state at the moment of the call, not on which flow
 * triggered it.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementUiState
import kotlinx.coroutines.flow.FlowCollector

class MoneyMovementCombineTransform {

    protected val viewModel: MoneyMovementViewModel

    constructor(viewModel: MoneyMovementViewModel) {
        this.viewModel = viewModel
    }

    // Rebuilds the UI state from the view model's current values whenever any combined flow emits.
    suspend operator fun invoke(collector: FlowCollector<MoneyMovementUiState>, values: Array<Any?>) {
        val uiState = viewModel.uiState
        val contentStateFlowValue = viewModel.contentStateFlow.value
        val progressFlowValue = viewModel.progressFlow.value
        val alertFlowValue = viewModel.alertFlow.value
        val alertEventFlowValue = viewModel.alertEventFlow.value
        val bottomSheetStateFlowValue = viewModel.bottomSheetStateFlow.value
        val dialogStateFlowValue = viewModel.dialogStateFlow.value
        val moneyMovementCompleteFlowValue = viewModel.moneyMovementCompleteFlow.value
        val navigateBackFlowValue = viewModel.navigateBackFlow.value
        val onTransferSuccessFlowValue = viewModel.onTransferSuccessFlow.value
        val showOldBottomSheetFlowValue = viewModel.showOldBottomSheetFlow.value
        val navigateToAddPlasticFlowValue = viewModel.navigateToAddPlasticFlow.value
        val dialogEventFlowValue = viewModel.dialogEventFlow.value
        // The alert is reduced to a Boolean: any non-null alertFlow value becomes true, and null
        // becomes false.
        val updateWithResult = uiState.updateWith(
            contentState = contentStateFlowValue,
            progressState = progressFlowValue,
            alertState = alertFlowValue != null,
            alertEvent = alertEventFlowValue,
            bottomSheetState = bottomSheetStateFlowValue,
            dialogState = dialogStateFlowValue,
            moneyMovementCompleteEvent = moneyMovementCompleteFlowValue,
            navigateBackEvent = navigateBackFlowValue,
            onTransferSuccessEvent = onTransferSuccessFlowValue,
            showOldBottomSheetState = showOldBottomSheetFlowValue,
            navigateToAddPlasticState = navigateToAddPlasticFlowValue,
            dialogEvent = dialogEventFlowValue
        )
        // Emission suspends until the downstream collector has handled the new state.
        collector.emit(updateWithResult)
    }
}
