/*
 * Builds a cold UI state flow in which the combined source flows act only as a trigger, and each
 * emission is a snapshot of the view model's current screen state with the latest values of its
 * event holders. Each collection starts a new combine, so nothing is emitted until every source
 * flow has produced at least one value.
 */
package com.velvomex.flows.banklink.ui.mvvm.viewmodel

import com.velvomex.flows.banklink.ui.mvvm.model.PlaidBankVerificationUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class PlaidBankVerificationUiStateFlow(
    private val flows: Array<Flow<*>>,
    private val viewModel: PlaidBankVerificationViewModel,
) : Flow<PlaidBankVerificationUiState> {
    override suspend fun collect(collector: FlowCollector<PlaidBankVerificationUiState>) {
        // The combined values only trigger a new emission; the state itself is read from the view model.
        combine(*flows) {
            // The copy keeps every other field of screenState and overwrites each listed field
            // with whatever its holder contains at the moment of emission.
            viewModel.screenState.copy(
                progressModel = viewModel.progressState.value,
                bottomSheetModel = viewModel.ctaEvents.value,
                dismissBottomSheet = viewModel.cancelEvents.value,
                screen = viewModel.screenStateEvents.value,
                startPlaidLinking = viewModel.linkTokenEvents.value,
                alertModel = viewModel.finishEvents.value,
                toolbarModel = viewModel.alertEvents.value,
                accountSelection = viewModel.accountsEvents.value,
                accountSelected = viewModel.accountSelectedEvents.value,
                loading = viewModel.loadingEvents.value,
                navigateBack = viewModel.navigationEvents.value,
                confirmFailed = viewModel.confirmFailedEvents.value,
            )
        }.collect(collector)
    }
}
