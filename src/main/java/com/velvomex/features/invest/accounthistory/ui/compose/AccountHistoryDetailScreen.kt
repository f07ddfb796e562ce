/*
 * Hosts the account-history detail view in a toast scaffold, driving it from the view model's
 * state and routing cancel taps to requestCancel.
 */
package com.velvomex.features.invest.accounthistory.ui.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.invest.accounthistory.ui.mvvm.viewmodel.AccountHistoryDetailsViewModel
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarIconButton

@Composable
fun AccountHistoryDetailScreen(
    model: AccountHistoryDetailsViewModel = viewModel(),
    onNavigateBack: () -> Unit,
) {
    val uiState = model.viewState.collectAsStateWithLifecycle().value
    // Passes bottomSheetModel to LaunchOnEvent with a callback that leaves the screen.
    LaunchOnEvent(uiState.bottomSheetModel) { onNavigateBack() }

    ToastScaffold(
        topBar = { ToolbarIconButton(onClick = onNavigateBack) },
        progressModel = uiState.progressModel,
        alertModel = uiState.alertModel,
    ) {
        // Nothing is drawn in the content slot until data is non-null.
        uiState.data?.let { data ->
            showDetail(data, model::requestCancel)
        }
    }
}
